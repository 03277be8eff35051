package com.dalsavik.caiocesarbiomes.Seasons;

/**
 * The season from the world's day time: spring, summer, fall and winter follow one another, each
 * lasting DAYS_PER_SEASON in-game days.
 */
public class Season {

    public static final int DAYS_PER_SEASON = 8;

    private static final long TICKS_PER_DAY = 24000L;

    private static final String[] SEASONS = {"SPRING", "SUMMER", "FALL", "WINTER"};

    private Season() {}

    public static String getSeason(long dayTime) {
        long day = Math.floorDiv(dayTime, TICKS_PER_DAY);
        return SEASONS[(int) Math.floorMod(day / DAYS_PER_SEASON, SEASONS.length)];
    }
}
