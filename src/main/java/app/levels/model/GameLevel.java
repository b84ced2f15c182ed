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

    public boolean lockedStatus;

    public GameLevel(int levelId, String levelText, boolean lockedStatus) {
        this.levelId = levelId;
        this.levelText = levelText;
        this.lockedStatus = lockedStatus;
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
        // All three fields take part, so two levels with the same id but different lockedStatus
        // are not equal.
        return this.levelId == gameLevel.levelId && Intrinsics.areEqual(this.levelText, gameLevel.levelText) && this.lockedStatus == gameLevel.lockedStatus;
    }

    @Override
    public int hashCode() {
        // Combines id, text and flag to stay consistent with equals; lockedStatus adds 1 when
        // true.
        int result = StringHelper.hashWith(this.levelText, this.levelId * 31, 31) + (this.lockedStatus ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.builderOf("GameLevel(levelId=");
        builder.append(this.levelId);
        builder.append(", levelText=");
        builder.append(this.levelText);
        builder.append(", lockedStatus=");
        builder.append(this.lockedStatus);
        builder.append(')');
        return builder.toString();
    }

}
