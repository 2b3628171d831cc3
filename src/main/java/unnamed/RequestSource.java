package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;

public interface RequestSource extends Tagged {

	String getKey();

	/**
	 * Builds the request body; the screen dispatch function is passed through to the
	 * implementation.
	 */
	JsonElement buildRequest(Function1 screenDispatch);

	Response execute(JsonElement response) throws RequestException;
}
