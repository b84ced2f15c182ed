package app.levels.model;

import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row in the level grid: its id, button label and a flag that enables the button and opens the
 * game.
 */
public final class GameLevel {
    public int levelId;

    public String levelText;

    public boolean unlockedStatus;

    public GameLevel(int levelId, String levelText, boolean unlockedStatus) {
        this.levelId = levelId;
        this.levelText = levelText;
        this.unlockedStatus = unlockedStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameLevel)) {
            return false;
        }
        GameLevel gameLevel = (GameLevel) obj;
        // All three fields take part, so two levels with the same id but different unlockedStatus
        // are not equal.
        return this.levelId == gameLevel.levelId && Intrinsics.areEqual(this.levelText, gameLevel.levelText) && this.unlockedStatus == gameLevel.unlockedStatus;
    }

    @Override
    public int hashCode() {
        // Combines id, text and flag to stay consistent with equals; unlockedStatus adds 1 when
        // true.
        return StringHelper.hashWith(this.levelText, this.levelId * 31, 31) + (this.unlockedStatus ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.builderOf("GameLevel(levelId=");
        builder.append(this.levelId);
        builder.append(", levelText=");
        builder.append(this.levelText);
        builder.append(", unlockedStatus=");
        builder.append(this.unlockedStatus);
        builder.append(')');
        return builder.toString();
    }

}
