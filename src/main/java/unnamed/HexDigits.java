/*
 * The sixteen lowercase hexadecimal digit characters, indexed by nibble value 0 through 15.
 */
package unnamed;

import androidx.compose.material3.Typography;

public abstract class HexDigits {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
}
