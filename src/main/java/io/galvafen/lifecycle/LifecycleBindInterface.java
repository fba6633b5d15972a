package io.galvafen.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * A host whose view model follows the lifecycle of the given owner.
 */
public interface LifecycleBindInterface {

    void bindLifecycle(LifecycleOwner lifecycleOwner);
}
