/*
 * Callback that either resolves a class request through a holder's context (kind 0) or builds a
 * substituted copy of a descriptor (any other kind). The second branch creates an h05 from the
 * owner's scope and type parameters and the parent's annotations and kind. It then initializes it
 * with receivers substituted through a SubstitutorFactory built from the type parameters' target
 * type, and returns null when there is no target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyDescriptorTask implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    public LazyDescriptorTask(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ContextHolder holder = (ContextHolder) this.first;
                ClassRequest request = (ClassRequest) this.second;
                request.getClass();
                ResolutionContext context = holder.context;
                // The request is resolved against the context's own scope.
                return context.owner.resolver.resolve(request, context.scope);
            }
            default:
                h05 owner = (h05) this.first;
                ParentDescriptor parent = (ParentDescriptor) this.second;
                parent.getClass();
                Object PLACEHOLDER = h05.PLACEHOLDER;
                ScopeType scope = owner.scope;
                TypeParameters typeParams = owner.typeParams;
                zf annotations = parent.getAnnotations();
                int kind = parent.getKind();
                if (kind == 0) {
                    throw null;
                }
                TypeParameters descriptor = owner.typeParams;
                ConstructorSource source = descriptor.getSource();
                source.getClass();
                MutableDescriptor result = new h05(scope, typeParams, parent, owner, annotations, kind, source);
                h05.PLACEHOLDER.getClass();
                // Without a target, there is no substitutor and the whole result becomes null.
                SubstitutorFactory substitutor = descriptor.getTarget() == null ? null : SubstitutorFactory.create(descriptor.getTargetType());
                if (substitutor == null) {
                    result = null;
                } else {
                    ReceiverParameter receiver = parent.receiver;
                    // The receiver may be absent, so substitution applies only when one is
                    // present.
                    ReceiverParameter substitutedReceiver = receiver != null ? receiver.substitute(substitutor) : null;
                    Iterable receivers = parent.getReceivers();
                    receivers.getClass();
                    // The list is pre-sized through CollectionSizes.sizeOrDefault, with 10 as the
                    // default.
                    int capacity = CollectionSizes.sizeOrDefault(receivers, 10);
                    ArrayList substitutedReceivers = new ArrayList(capacity);
                    for (ReceiverParameter item : (Iterable<ReceiverParameter>) receivers) {
                        substitutedReceivers.add(item.substitute(substitutor));
                    }
                    List typeParameterList = descriptor.getTypeParameterList();
                    List valueParameterList = owner.getValueParameterList();
                    ClassifierType returnType = owner.returnType;
                    returnType.getClass();
                    // Initialized with FINAL modality and the descriptor's visibility, type
                    // parameters taken from the descriptor, and value parameters and return type
                    // taken from the owner.
                    result.initialize(null, substitutedReceiver, substitutedReceivers, typeParameterList, valueParameterList, returnType, ModalityKind.FINAL, descriptor.visibility);
                }
                return result;
        }
    }
}
