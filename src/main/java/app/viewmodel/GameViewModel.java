/*
 * Holds LiveData channels that a screen can observe for hint, purchase and next-level events. Only
 * startPurchase sets a value here.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GameViewModel extends ViewModel {

  public final MutableLiveData<int[]> hintsAnswerRequest = new MutableLiveData<>();
  public final MutableLiveData<Integer> buyRequest = new MutableLiveData<>();
  public final MutableLiveData<Integer> nextLevelRequest = new MutableLiveData<>();
  public final MutableLiveData<Integer> purchaseUpdate = new MutableLiveData<>();

  public final void startPurchase(int newValue) {
    // setValue must be called on the main thread, and it notifies active observers of buyRequest.
    this.buyRequest.setValue(newValue);
  }
}
