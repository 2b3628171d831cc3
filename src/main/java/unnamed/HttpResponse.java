package unnamed;

public abstract class HttpResponse implements ResponseMessage, og0 {
    public abstract ResponseCall c();
    public abstract ContentSource d();
    public abstract TimePoint e();
    public abstract TimePoint f();
    public abstract StatusInfo g();
    public abstract ProtocolInfo h();

    @Override
    public final String toString() {
        return "HttpResponse[" + c().getRequest().getUrl() + ", " + g() + "]";
    }
}
