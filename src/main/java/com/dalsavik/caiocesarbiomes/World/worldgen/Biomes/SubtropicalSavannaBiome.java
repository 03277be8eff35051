/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Biomes;

public class SubtropicalSavannaBiome {

}
