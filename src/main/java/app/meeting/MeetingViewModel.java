package app.meeting;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;

public final class MeetingViewModel extends g0_2 {

  public MeetingViewModel() {
    // The created object is discarded and never stored in a field.
    new s_2<>();
  }
}
