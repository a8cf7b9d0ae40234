/*
 * An empty abstract ViewModel base that adds no members of its own.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class ScopedViewModel extends ViewModel {
}
