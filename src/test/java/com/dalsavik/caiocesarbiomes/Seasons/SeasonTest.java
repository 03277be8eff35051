/*
 * Checks Season.getSeason at the edges of the seasons, counting world time in 24000-tick days: the
 * last tick of a season, the first tick of the next, and the wrap back to SPRING after four
 * seasons.
 */
package com.dalsavik.caiocesarbiomes.Seasons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SeasonTest {

    private static final long DAY = 24000L;
    private static final long SEASON = Season.DAYS_PER_SEASON * DAY;

    @Test
    void seasonsFollowOneAnotherAcrossAYearAndStartAgain() {
        assertEquals("SPRING", Season.getSeason(0));
        assertEquals("SPRING", Season.getSeason(SEASON - 1));
        assertEquals("SUMMER", Season.getSeason(SEASON));
        assertEquals("FALL", Season.getSeason(2 * SEASON + DAY / 2));
        assertEquals("WINTER", Season.getSeason(4 * SEASON - 1));
        assertEquals("SPRING", Season.getSeason(4 * SEASON));
    }
}
