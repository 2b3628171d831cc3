/*
 * Reads and writes a six-field trial-claim response by field index, using a descriptor built once
 * in the static block. b loops over the indices the decoder reports, stores each value, and sets a
 * matching bit in seenMask. It then hands the mask and the values to the TrialClaimResponse
 * constructor. d writes each field only when it differs from its default or when the output asks
 * for defaults. c lists one element serializer per field, in descriptor order.
 */
package unnamed;

public final class TrialClaimResponseSerializer implements bg1 {
    public static final TrialClaimResponseSerializer INSTANCE = new TrialClaimResponseSerializer();
    private static final h84 descriptor;

    static {
        // The k calls register field names in index order 0 to 5, which must match the case
        // numbers in b and the indices written in d; every field is registered with true.
        x93 serialDescriptor = new x93("com.example.data.repository.supabase.TrialClaimResponse", INSTANCE, 6);
        serialDescriptor.k("ok", true);
        serialDescriptor.k("code", true);
        serialDescriptor.k("server_time_ms", true);
        serialDescriptor.k("expires_at_ms", true);
        serialDescriptor.k("entitlement_count", true);
        serialDescriptor.k("already_claimed", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final h84 a() {
        return descriptor;
    }

    @Override
    public final Object b(gl0 decoder) {
        h84 descriptor = TrialClaimResponseSerializer.descriptor;
        ha0 input = decoder.c(descriptor);
        // Bit n marks that field n was read. For example, a payload carrying only ok and code
        // leaves seenMask at 3, which is passed to the constructor with the values.
        int seenMask = 0;
        boolean ok = false;
        int entitlementCount = 0;
        boolean alreadyClaimed = false;
        String code = null;
        long serverTimeMs = 0L;
        long expiresAtMs = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.k(descriptor);
            switch (index) {
                // -1 ends the loop; any index outside 0 to 5 throws vx1 carrying that index.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    ok = input.t(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    code = input.q(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    serverTimeMs = input.B(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    expiresAtMs = input.B(descriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    entitlementCount = input.x(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    alreadyClaimed = input.t(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                default:
                    throw new vx1(index);
            }
        }
        // Ends decoding of the structure after the last reported field.
        input.a(descriptor);
        return new TrialClaimResponse(seenMask, ok, code, serverTimeMs, expiresAtMs, entitlementCount, alreadyClaimed);
    }

    @Override
    public final r32[] c() {
        r32[] serializers = new r32[6];
        os booleanSerializer = (os) (serializers[0] = os.a);
        serializers[1] = pj4.a;
        // Indices 2 and 3 share cj2.a and indices 0 and 5 share os.a, matching the two long fields
        // and the two boolean fields.
        serializers[3] = serializers[2] = cj2.a;
        serializers[4] = it1.a;
        serializers[5] = booleanSerializer;
        return serializers;
    }

    @Override
    public final void d(dz0 encoder, Object value) {
        TrialClaimResponse response = (TrialClaimResponse) value;
        response.getClass();
        boolean alreadyClaimed = response.alreadyClaimed;
        int entitlementCount = response.entitlementCount;
        long expiresAtMs = response.expiresAtMs;
        long serverTimeMs = response.serverTimeMs;
        String code = response.code;
        boolean ok = response.ok;
        h84 descriptor = TrialClaimResponseSerializer.descriptor;
        ia0 output = encoder.c(descriptor);
        // Fields holding their default value are written only when the format asks for defaults.
        if (output.h(descriptor) || ok) {
            output.s(descriptor, 0, ok);
        }
        // code counts as default here when ju1.k matches it against "TRIAL_CLAIM_FAILED"; only
        // then is it skipped.
        if (output.h(descriptor) || !ju1.k(code, "TRIAL_CLAIM_FAILED")) {
            output.r(descriptor, 1, code);
        }
        // Zero times, a zero count and false flags are left out in the same way. For example, ok
        // false and serverTimeMs 0, with the other four fields set and alreadyClaimed true, writes
        // four fields.
        if (output.h(descriptor) || serverTimeMs != 0L) {
            output.n(descriptor, 2, serverTimeMs);
        }
        if (output.h(descriptor) || expiresAtMs != 0L) {
            output.n(descriptor, 3, expiresAtMs);
        }
        if (output.h(descriptor) || entitlementCount != 0) {
            output.m(4, entitlementCount, descriptor);
        }
        if (output.h(descriptor) || alreadyClaimed) {
            output.s(descriptor, 5, alreadyClaimed);
        }
        // Closes the structure after the conditional writes.
        output.a(descriptor);
    }
}
