package callback;

/** The click receiver under the name the Java bindings implement. */
public interface ClickCallbackHandler extends ClickCallbackListener {
}
