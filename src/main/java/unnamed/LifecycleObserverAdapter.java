/*
 * Turns three kinds of listener into one LifecycleEventObserver, chosen by caseIndex, with target
 * and delegate holding what each kind needs. Kind 0 calls a DefaultLifecycleObserver's matching
 * method and then forwards the event to an optional second observer; kind 1 waits for ON_START,
 * unregisters itself and runs a stored callback; kind 2 invokes handler lists looked up per class.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.HashMap;
import java.util.List;

/**
 * Adapts several observer kinds to {@link LifecycleEventObserver}; {@link #caseIndex} selects the kind.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
	public final int caseIndex;
	public final Object target;
	public final Object delegate;

	// Forwards events to a DefaultLifecycleObserver, then to an optional observer.
	public LifecycleObserverAdapter(DefaultLifecycleObserver observer, LifecycleEventObserver wrapped) {
		DefaultLifecycleObserver observer2 = observer;
		this.caseIndex = 0;
		// getClass() throws if observer is null, so a null observer fails at construction rather
		// than at the first event.
		observer2.getClass();
		this.target = observer;
		this.delegate = wrapped;
	}

	// On the first ON_START removes itself from the registry and runs the stored callback.
	public LifecycleObserverAdapter(LifecycleRegistry registry, ObserverRemover storedObserver) {
		this.caseIndex = 1;
		this.target = registry;
		this.delegate = storedObserver;
	}

	// Dispatches events to callbacks found through the cached ClassInfo.
	public LifecycleObserverAdapter(ObservableOwner object) {
		this.caseIndex = 2;
		this.target = object;
		ClassInfoCache cache = ClassInfoCache.INSTANCE;
		Class aClass = object.getClass();
		// ClassInfo is looked up per runtime class in the shared cache and built by createInfo
		// only on a miss.
		ClassInfo info = (ClassInfo) cache.callbackMap.get(aClass);
		this.delegate = info == null ? cache.createInfo(aClass, null) : info;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		switch (this.caseIndex) {
			case 0: {
				LifecycleOwner source0 = source;
				Lifecycle.Event event0 = event;
				DefaultLifecycleObserver observer = (DefaultLifecycleObserver) this.target;
				switch (event0) {
					// ON_CREATE, ON_PAUSE and ON_DESTROY invoke no observer method here, only the
					// null check; the delegate below still receives them.
					case ON_CREATE:
						observer.getClass();
						break;
					case ON_START:
						observer.onStart(source0);
						break;
					case ON_RESUME:
						observer.onResume(source0);
						break;
					case ON_PAUSE:
						observer.getClass();
						break;
					case ON_STOP:
						observer.onStop(source0);
						break;
					case ON_DESTROY:
						observer.getClass();
						break;
					case ON_ANY:
						// ON_ANY is a registration wildcard rather than a dispatched event, so
						// receiving it fails and returns before the delegate is reached.
						Preconditions.fail("ON_ANY must not been send by anybody");
						return;
					default:
						break;
				}

				LifecycleEventObserver delegate = (LifecycleEventObserver) this.delegate;
				if (delegate != null) {
					delegate.onStateChanged(source0, event0);
					return;
				}

				return;
			}
			case 1: {
				Lifecycle.Event event2 = event;
				if (event2 == Lifecycle.Event.ON_START) {
					LifecycleRegistry registry = (LifecycleRegistry) this.target;
					// Removal comes before run(), so later ON_START events no longer reach this
					// adapter and the callback fires on the first one only.
					registry.removeObserver(this);
					((ObserverRemover) this.delegate).run();
					return;
				}

				return;
			}
			default: {
				LifecycleOwner receiverLifecycleOwner = source;
				Lifecycle.Event lifecycleEvent = event;
				ClassInfo info = (ClassInfo) this.delegate;
				HashMap handlers = info.handlers;
				Object obj = this.target;

				List handlersForEvent = (List) handlers.get(lifecycleEvent);
				ClassInfo.invokeCallbacks(handlersForEvent, receiverLifecycleOwner, lifecycleEvent, obj);
				// ON_ANY handlers run after the event-specific ones and receive the actual event,
				// not ON_ANY.
				List handlersForAny = (List) handlers.get(Lifecycle.Event.ON_ANY);
				ClassInfo.invokeCallbacks(handlersForAny, receiverLifecycleOwner, lifecycleEvent, obj);
				return;
			}
		}
	}
}
