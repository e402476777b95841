/*
 * A ViewModel that keeps no fields and exposes no data.
 */
package app.meeting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MeetingViewModel extends ViewModel {

  public MeetingViewModel() {
    new MutableLiveData<>();
  }
}
