/*
 * A ViewModel subclass with no fields or methods, so it holds no state.
 */
package sharemodel;

import androidx.lifecycle.ViewModel;

public final class ShareAdsViewModel extends ViewModel {
}
