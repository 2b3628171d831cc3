package unnamed;

import com.example.domain.model.Subject;

/**
 * One distinct subject, system and topic combination of a package. subjectName and sourceSubject
 * keep the package's own text; subjectGroup is null when the package groups no subjects.
 */
public final class SubjectRow {
    public final Subject subject;
    public final String subjectName;
    public final String sourceSubject;
    public final String subjectGroup;
    public final String system;
    public final String topic;

    public SubjectRow(Subject subject, String subjectName, String sourceSubject, String subjectGroup, String system,
            String topic) {
        this.subject = subject;
        this.subjectName = subjectName;
        this.sourceSubject = sourceSubject;
        this.subjectGroup = subjectGroup;
        this.system = system;
        this.topic = topic;
    }
}
