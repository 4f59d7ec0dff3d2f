package androidx.lifecycle;

import viewmodel.init.MutableCreationExtras;

/**
 * Builds the view model of a class from the creation extras; the minifier's name for the
 * extras-taking view-model factory (viewmodel.init.InitializerViewModelFactory).
 */
public interface a0_2 {
    ViewModel b(Class cls, MutableCreationExtras extras);
}
