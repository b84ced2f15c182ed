/*
 * Binds a list of GameLevel entries to RecyclerView rows inflated from item_game_level, one row
 * per list element. Each row's button shows the level text, gets a colored background when the
 * level is unlocked, and passes clicks to LevelViewHolder.openLevel with the adapter's listener.
 */
package app.levels.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennenex.mathgames.math.R;

import app.levels.model.GameLevel;

import java.util.List;

public final class LevelsAdapter extends RecyclerView.Adapter {

    public final LevelClickListener clickListener;

    public List<GameLevel> levels;


    public LevelsAdapter(List<GameLevel> levels, LevelClickListener itemClickListener) {
        this.levels = levels;
        this.clickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        LevelViewHolder levelViewHolder = (LevelViewHolder) holder;

        // Keeps holders out of reuse, so a background colored for an unlocked level is not carried
        // over to a row bound to a locked one.
        levelViewHolder.setIsRecyclable(false);
        GameLevel gameLevel = levels.get(position);

        if(gameLevel.unlockedStatus) {
            levelViewHolder.levelButton.setBackgroundColor(Color.parseColor("#B6DFC3"));
        }

        levelViewHolder.levelButton.setText(gameLevel.levelText);

        levelViewHolder.levelButton.setOnClickListener(view -> LevelViewHolder.openLevel(clickListener, gameLevel, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LevelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_level, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.levels.size();
    }

}
