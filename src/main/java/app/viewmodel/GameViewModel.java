package app.viewmodel;

import d.o.a0;
import d.o.r;

public final class GameViewModel extends a0 {

  public final r<int[]> soundIds = new r<>();
  public final r<Integer> currentValue = new r<>();
  public final r<Integer> score = new r<>();
  public final r<Integer> streak = new r<>();

  public GameViewModel() {
    // an extra holder is created but never kept
    new r<>();
  }

  /**
   * This is the only setter in this class; the other holders are exposed as public final fields.
   */
  public final void setCurrentValue(int newValue) {
    this.currentValue.h(newValue);
  }
}
