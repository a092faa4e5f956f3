package quavivo.titomo.timetoolay.google.com.ibchemistry.billing;

/**
 * Response code of a billing call. Response 0 is success, anything else is a failure.
 */
public class BillingResult {

    private final int response;

    public BillingResult(int response) {
        this.response = response;
    }

    public int getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
