/*
 * Gives the serialization library the shared serializer for the question-bank download response.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder4 {
    public final KSerializer serializer() {
        return QBankDownloadResponseSerializer.INSTANCE;
    }
}
