/*
 * A ViewModel subclass with no fields or methods, so it holds no state.
 */
package airportmodel;

import androidx.lifecycle.ViewModel;

public final class AirportViewModel extends ViewModel {
}
