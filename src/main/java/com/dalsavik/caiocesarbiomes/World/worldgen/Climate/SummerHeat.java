/*
 * Enumerates six summer heat levels, with ordinals 0 to 5 in declaration order.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.Climate;

public enum SummerHeat {
    ICY,
    TUNDRA_COLD,
    COOLER,
    WARM,
    HOT,
    SCHORCHING
}
