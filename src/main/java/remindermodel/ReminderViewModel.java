/*
 * Holds one LiveData string that starts with fixed placeholder text, so observers receive that
 * text as soon as they are active.
 */
package remindermodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ReminderViewModel extends ViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>("This is reminder fragment");
}
