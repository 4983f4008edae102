/*
 * Builds a deposit and an intra-account transfer through their builders, then prints each one's
 * reference beside its JSON, reaching both only through the shared IPaymentRequest interface.
 */
import org.vellavex.models.cba.mifos.IPaymentRequest;
import org.vellavex.models.cba.mifos.MifosIntraTransferRequest;
import org.vellavex.models.cba.mifos.MifosPaymentRequest;

/** Builds one deposit and one transfer and prints the JSON that the caller would send to Mifos. */
public class Example {
    public static void main(String[] args) {
        IPaymentRequest deposit = MifosPaymentRequest.builder()
                .transactionDate("11 December 2026").transactionAmount(500)
                .paymentTypeId("1").receiptNumber("RCPT-0001").accountId("42").build();
        IPaymentRequest transfer = MifosIntraTransferRequest.builder()
                .transferDate("11 December 2026").transferAmount(120).paymentTypeId("1")
                .fromAccountId("42").toAccountId("43").fromClientId("7").toClientId("8").build();

        for (IPaymentRequest request : new IPaymentRequest[] {deposit, transfer}) {
            // The deposit prints its receipt number as its reference, while the transfer's
            // reference differs between two calls on the same object, as its test asserts.
            System.out.println(request.getReference() + " " + request.toJsonString());
        }
    }
}
