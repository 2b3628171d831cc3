package unnamed;

/**
 * Callback whose index selects between wrapping the owner in a Proxy and resolving its value.
 */
public final class StateSupplier implements Callback {

	public final int index;
	public final StateOwner owner;

	public StateSupplier(StateOwner owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				return new Proxy(this.owner);
			default:
				return TypeUtilsKt.resolve(this.owner.value);
		}
	}
}
