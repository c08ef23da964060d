package transcode;

/** A registered transcoder and the classes it converts from and to. */
public final class FormatterAdapter {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public FormatterAdapter(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
