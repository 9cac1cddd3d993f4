// Stand-in for DSBridge-Android (wendu.dsbridge, not served): CompletionHandler, handed to an
// asynchronous JavaScript-callable method; complete(value) sends the result back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /** Sends the final result to the page's callback. */
    void complete(T retValue);

    /** Ends the call without a value. */
    void complete();

    /** Sends an intermediate result; the page's callback stays registered. */
    void setProgressData(T value);
}
