/*
 * Lists the two source languages, Java and Kotlin, without any extra state.
 */
package unnamed;

public enum SourceLanguage {
    JAVA,
    KOTLIN;

    SourceLanguage() {
    }
}
