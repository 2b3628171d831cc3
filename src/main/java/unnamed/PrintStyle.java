/*
 * Three output modes, PRETTY, DEBUG and NONE, with no fields or behaviour of their own.
 */
package unnamed;

public enum PrintStyle  {
    PRETTY, DEBUG, NONE;
    }
