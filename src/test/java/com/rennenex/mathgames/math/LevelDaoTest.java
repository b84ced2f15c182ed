/*
 * Checks LevelDao against the five shipped level rows. It covers the lookup queries, the per-level
 * setters, the all-rows setters and what the DAO gives for an id with no row. Each test launches
 * the app first and then takes the DAO from HintsTest.dao().
 */
package com.rennenex.mathgames.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.levels.data.LevelDao;

@RunWith(RobolectricTestRunner.class)
public class LevelDaoTest {

    @Test
    public void lookupsReturnWhatTheShippedRowsHold() {
        AppStart.launch();
        LevelDao dao = HintsTest.dao();
        // Five rows, with only level 1 unlocked. Drawable names are set on some rows and null on
        // others: level 2 has a hint drawable but no answer drawable, and level 3 the reverse.
        assertEquals(5, dao.getLevelCount());
        assertEquals(1, dao.getUnlockedLevelCount());
        assertTrue(dao.isLevelUnlocked(1));
        assertFalse(dao.isLevelUnlocked(2));
        assertEquals(7, dao.getPuzzleAnswerNumber(1));
        assertEquals(15, dao.getPuzzleAnswerNumber(5));
        assertEquals("Add the two numbers: 3 + 4.", dao.getPuzzleHint(1));
        assertEquals("3 + 4 = 7, so the answer is 7.", dao.getPuzzleAnswer(1));
        assertEquals("riddle_2_hint", dao.getPuzzleHintDrawable(2));
        assertNull(dao.getPuzzleAnswerDrawable(2));
        assertEquals("riddle_3_answer", dao.getPuzzleAnswerDrawable(3));
        assertNull(dao.getPuzzleHintDrawable(3));
    }

    @Test
    public void settersChangeOnlyTheirRowsAndTheAllSettersEveryRow() {
        AppStart.launch();
        LevelDao dao = HintsTest.dao();
        dao.setLevelUnlocked(3, true);
        dao.setHintUnlocked(2, true);
        dao.setAnswerUnlocked(4, true);
        // The count rises from 1 to 2 only through the level flag; hint and answer flags on other
        // rows leave it alone.
        assertEquals(2, dao.getUnlockedLevelCount());
        assertTrue(dao.isLevelUnlocked(3));
        assertTrue(dao.isHintUnlocked(2));
        assertFalse(dao.isHintUnlocked(4));
        assertTrue(dao.isAnswerUnlocked(4));
        assertFalse(dao.isAnswerUnlocked(2));

        dao.setLevelUnlocked(3, false);
        assertEquals(1, dao.getUnlockedLevelCount());
        dao.setAllHintsUnlocked(true);
        dao.setAllAnswersUnlocked(true);
        // allUnlocked walks rows 1 to 5 and needs both flags set on each.
        assertTrue(PurchaseTest.allUnlocked());
        dao.setAllHintsUnlocked(false);
        // Clearing every hint leaves the answers set, so the two flags are changed independently.
        assertFalse(dao.isHintUnlocked(2));
        assertTrue(dao.isAnswerUnlocked(1));
    }

    @Test
    public void anIdWithNoRowGivesTheDefaultsAndWritesNothing() {
        AppStart.launch();
        LevelDao dao = HintsTest.dao();
        // An id with no row is a quiet no-op: no row is added (the count stays 5) and nothing
        // throws.
        dao.setLevelUnlocked(99, true);
        assertEquals(5, dao.getLevelCount());
        assertEquals(1, dao.getUnlockedLevelCount());
        assertFalse(dao.isLevelUnlocked(99));
        assertFalse(dao.isHintUnlocked(99));
        assertFalse(dao.isAnswerUnlocked(99));
        // Missing rows yield 0 for the number and null for every text or drawable name, rather
        // than throwing.
        assertEquals(0, dao.getPuzzleAnswerNumber(99));
        assertNull(dao.getPuzzleHint(99));
        assertNull(dao.getPuzzleAnswer(99));
        assertNull(dao.getPuzzleHintDrawable(99));
        assertNull(dao.getPuzzleAnswerDrawable(99));
    }
}
