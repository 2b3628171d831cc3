/*
 * Singleton ViewModel factory that turns the requested KClass into its Java class and builds the
 * model through JvmViewModelProviders.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class ModelFactory implements ViewModelProvider.Factory {
    public static final ModelFactory INSTANCE = new ModelFactory();

    @Override
    public final <T extends ViewModel> T create(KClass<T> key, CreationExtras extras) {
        // The extras are not read, so anything passed in CreationExtras has no effect on the
        // created model.
        return JvmViewModelProviders.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(key));
    }
}
