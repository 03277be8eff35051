/*
 * Declares an empty class in the item package with no members.
 */
package com.dalsavik.caiocesarbiomes.item;

public class ModCompostables {
}
