/*
 * Declares level storage: total and unlocked level counts, per-id reads of hint, answer and
 * drawable values, and unlock flags for level, hint and answer, set per id or, for hints and
 * answers, for every level at once.
 */
package app.levels.data;

public interface LevelDao {
    int getLevelCount();

    int getUnlockedLevelCount();

    String getPuzzleHint(int levelId);

    String getPuzzleAnswer(int levelId);

    int getPuzzleAnswerNumber(int levelId);

    String getPuzzleAnswerDrawable(int levelId);


    String getPuzzleHintDrawable(int levelId);

    void setHintUnlocked(int levelId, boolean status);

    boolean isHintUnlocked(int levelId);

    void setAnswerUnlocked(int levelId, boolean status);

    boolean isAnswerUnlocked(int levelId);

    void setLevelUnlocked(int levelId, boolean status);

    boolean isLevelUnlocked(int levelId);

    void setAllHintsUnlocked(boolean status);

    void setAllAnswersUnlocked(boolean status);
}
