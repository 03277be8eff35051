/*
 * Declares an empty class with no fields, methods or registration.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

public class PlaneForest {
}
