package unnamed;

/** Passes a loader's results to its callbacks and records whether any result was delivered. */
public final class LoaderObserver {
    public boolean deliveredData;

    @Override
    public String toString() {
        return "LoaderObserver{deliveredData=" + this.deliveredData + "}";
    }
}
