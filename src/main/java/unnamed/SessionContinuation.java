/*
 * Holds the suspended state of SessionRepository3.insertSession: the fields keep its locals across
 * suspension points, and invokeSuspend re-enters insertSession with this object so it can resume
 * from label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.example.data.local.entity.SessionEntity;

import java.util.ArrayList;
import java.util.List;

public final class SessionContinuation extends ContinuationImpl {
    public ArrayList entries;
    public List ids;
    public boolean forceRefresh;
    public long startTime;
    public long endTime;
    public final SessionRepository3 owner;
    public Object result;
    public int label;
    public SessionEntity session;
    public String token;

    public SessionContinuation(SessionRepository3 sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the awaited call's outcome so insertSession can read it once it resumes.
        this.result = result;
        // Setting the sign bit of label marks this as a resumption before insertSession is
        // re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return SessionRepository3.insertSession(this.owner, null, null, null, null, null, null, null, false, this);
    }
}
