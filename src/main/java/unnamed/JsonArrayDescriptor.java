/*
 * Presents a JSON array as a LIST-kind descriptor with a fixed serial name and a single element
 * slot. Element index and descriptor lookups go to an ArrayListClassDesc over
 * JsonElementSerializer's descriptor, while nullability, inlining and annotations are answered
 * with constants. One shared INSTANCE serves every use because it holds no per-call state.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

import java.util.List;
import java.util.Objects;

/**
 * Descriptor of a JSON array, backed by a list descriptor of JSON elements.
 */
public final class JsonArrayDescriptor implements SerialDescriptor {
  public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
  public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";

  public final ArrayListClassDesc delegate = new ArrayListClassDesc(Objects.requireNonNull(JsonElementSerializer.INSTANCE.getDescriptor()));

  @Override
  public final String getSerialName() {
    return SERIAL_NAME;
  }

  @Override
  public final int getElementsCount() {
    return 1;
  }

  @Override
  public final String getElementName(int index) {
    // Element names are the index written as text, so index 3 is named "3", and no range check
    // happens here.
    return String.valueOf(index);
  }

  @Override
  public final int getElementIndex(String name) {
    return delegate.getElementIndex(name);
  }

  @Override
  public final List getElementAnnotations(int index) {
    // The delegate is still called, so any exception it raises for the index propagates, but its
    // answer is discarded in favour of an empty list.
    delegate.getElementAnnotations(index);
    return EmptyList.INSTANCE;
  }

  @Override
  public final SerialDescriptor getElementDescriptor(int index) {
    return delegate.getElementDescriptor(index);
  }

  @Override
  public final boolean isElementOptional(int index) {
    // The delegate is called in the same way, and false is returned whatever it answers.
    delegate.isElementOptional(index);
    return false;
  }

  @Override
  public final boolean isNullable() {
    return false;
  }

  @Override
  public final SerialKind getKind() {
    return StructureKind.LIST.INSTANCE;
  }

  @Override
  public final List getAnnotations() {
    return EmptyList.INSTANCE;
  }

  @Override
  public final boolean isInline() {
    return false;
  }
}
