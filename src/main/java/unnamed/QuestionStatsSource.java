package unnamed;

import com.example.data.local.dao.QuestionDao;
import com.example.data.local.dao.SessionDao;
import com.example.data.local.dao.UserQuestionStateDao;

/**
 * Source of question statistics: per-question state, sessions and the questions themselves,
 * all from the app database.
 */
public final class QuestionStatsSource {
    public final UserQuestionStateDao userQuestionStateDao;
    public final SessionDao sessionDao;
    public final QuestionDao questionDao;

    public QuestionStatsSource(UserQuestionStateDao userQuestionStateDao, SessionDao sessionDao, QuestionDao questionDao) {
        this.userQuestionStateDao = userQuestionStateDao;
        this.sessionDao = sessionDao;
        this.questionDao = questionDao;
    }
}
