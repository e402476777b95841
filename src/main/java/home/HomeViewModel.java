/*
 * Exposes one MutableLiveData string that starts empty, so observers receive nothing until a value
 * is set.
 */
package home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Home screen model. Nothing is posted to text yet; HomeTextObserver shows whatever is.
 */
public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>();
}
