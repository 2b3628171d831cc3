package unnamed;

/**
 * A holder of one value that the list and format lambdas read as wrapper.value (SwitchFunction
 * kind 6 maps a wrapper to its value).
 */
public class Wrapper {
    public Object value;
}
