/*
 * Runs one of thirteen behaviours on each invoke call, chosen by the opcode fixed at construction,
 * and always uses the same two captured strings. Most opcodes pass both strings and the argument,
 * cast to w04, to a static method on a generated DAO class and return that result as is. The
 * others write the strings somewhere and return Unit.
 */
package unnamed;

import kotlin.Unit;
import com.example.data.local.dao.QuestionDao_Impl;
import com.example.data.local.userdata.dao.AnswerAttemptDao_Impl;
import com.example.data.local.userdata.dao.BookmarkDao_Impl;
import com.example.data.local.userdata.dao.HighlightDaoV2_Impl;
import com.example.data.local.userdata.dao.NoteDao_Impl;
import com.example.data.local.userdata.dao.QuestionProgressDao_Impl;
import com.example.data.local.userdata.dao.SyncCheckpointDao_Impl;

// Several lambdas sharing the same two captured strings, selected by opcode.
public final class DaoCallback implements ce1 {
    public final int opcode;
    public final String argument1;
    public final String argument2;

    /**
     * The opcode comes last. blockId becomes argument1 and cardId becomes argument2, and every
     * branch passes argument1 first.
     */
    public DaoCallback(String blockId, String cardId, int i) {
        this.opcode = i;
        this.argument1 = blockId;
        this.argument2 = cardId;
    }


    @Override
    public final Object invoke(Object obj) {
        int i = this.opcode;
        Unit unit = n45.a;
        String second = this.argument2;
        String first = this.argument1;
        switch (i) {
            case 0:
                return AnswerAttemptDao_Impl.g(first, second, (w04) obj);
            case 1:
                return BookmarkDao_Impl.l(first, second, (w04) obj);
            case 2:
                return BookmarkDao_Impl.h(first, second, (w04) obj);
            // Opcodes 3 and 4 do the same thing. They join the strings with one space, so "a" and
            // "b" become "a b", and pass that with the g74 argument to q74.d.
            case 3: {
                g74 receiver = (g74) obj;
                q74.d(receiver, first + " " + second);
                return unit;
            }
            case 4: {
                g74 receiver = (g74) obj;
                q74.d(receiver, first + " " + second);
                return unit;
            }
            case 5:
                return HighlightDaoV2_Impl.h(first, second, (w04) obj);
            case 6:
                return NoteDao_Impl.h(first, second, (w04) obj);
            case 7:
                return QuestionDao_Impl.e(first, second, (w04) obj);
            case 8:
                return QuestionProgressDao_Impl.d(first, second, (w04) obj);
            case 9:
                return QuestionProgressDao_Impl.b(first, second, (w04) obj);
            // Writes both strings straight into fields d and e of the ux0 argument, which changes
            // the caller's object.
            case 10: {
                ux0 target = (ux0) obj;
                target.d = first;
                target.e = second;
                return unit;
            }
            case 11:
                return SyncCheckpointDao_Impl.d(first, second, (w04) obj);
            // Any opcode not listed above, including negative values and values above 11, ends up
            // here.
            default:
                return SyncCheckpointDao_Impl.a(first, second, (w04) obj);
        }
    }

}
