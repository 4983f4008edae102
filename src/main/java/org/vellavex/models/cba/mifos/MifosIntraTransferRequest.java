/*
 * Holds the fields of an account-to-account transfer request, which turns itself into JSON through
 * the toJsonString implementation inherited from Jsonable and gives a throwaway UUID as its
 * IPaymentRequest reference. Instances come from three paths. The no-argument constructor fills
 * seven fields from the default helpers. The Lombok all-arguments constructor takes every field
 * exactly as given. builder() returns a builder that records which defaulted fields were set, so
 * the protected constructor falls back to the same helpers only for the rest. Lombok supplies the
 * getters, setters, equals, hashCode and toString.
 */
package org.vellavex.models.cba.mifos;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.UUID;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.vellavex.models.Jsonable;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here and ignore
 * any state in Jsonable. The all-arguments constructor applies none of the defaults, so passing
 * null for locale leaves locale null.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@ToString
public class MifosIntraTransferRequest extends Jsonable implements IPaymentRequest{

    private String locale;
    private String dateFormat;
    private String transferDate;
    @Min(1)
    private double transferAmount;
    @NotBlank
    private String paymentTypeId;
    private String remarks;
    private String transferDescription;
    private String transactionBrandName;
    /**
     * The account types, office ids and routing code are strings that get defaults from the
     * helpers below rather than being typed values.
     */
    private String fromAccountType;
    private String toAccountType;
    @NotBlank
    private String fromAccountId;
    @NotBlank
    private String toAccountId;
    @NotBlank
    private String fromClientId;
    @NotBlank
    private String toClientId;
    private String fromOfficeId;
    private String toOfficeId;
    private String beneficiaryNarration;
    private String beneficiaryName;
    private String narration;
    private String routingCode;

    /**
     * A new random reference on every call; not serialized.
     */
    @Override
    @JsonIgnore
    public String getReference() {
        // Each call returns a different value, so two reads on the same object are expected to
        // differ, and the value plays no part in equals or hashCode.
        return UUID.randomUUID().toString();
    }

    /**
     * The no-argument constructor and the builder constructor share these helpers, so changing one
     * changes both paths. Objects made with the all-arguments constructor are unaffected.
     */
    private static String defaultLocale() {
        return "en";
    }
    private static String defaultDateFormat() {
        return "dd MMMM yyyy";
    }
    private static String defaultFromAccountType() {
        return "2";
    }
    private static String defaultToAccountType() {
        return "2";
    }
    private static String defaultFromOfficeId() {
        return "1";
    }
    private static String defaultToOfficeId() {
        return "1";
    }
    private static String defaultRoutingCode() {
        return "999999";
    }


    /**
     * Setters can overwrite these defaults later. The other twelve string fields start null and
     * transferAmount starts at 0.0.
     */
    public MifosIntraTransferRequest() {
        this.locale = defaultLocale();
        this.dateFormat = defaultDateFormat();
        this.fromAccountType = defaultFromAccountType();
        this.toAccountType = defaultToAccountType();
        this.fromOfficeId = defaultFromOfficeId();
        this.toOfficeId = defaultToOfficeId();
        this.routingCode = defaultRoutingCode();
    }

    /**
     * The builder is self-typed so that chained setters on a subclass builder keep returning that
     * subclass's type B, while C is the type build() produces. Each defaulted field is kept as a
     * value plus a Set flag. Calling locale(null) therefore stores null on purpose, while never
     * calling locale leaves the flag false and the constructor uses "en".
     */
    public static abstract class MifosIntraTransferRequestBuilder<C extends MifosIntraTransferRequest, B extends MifosIntraTransferRequestBuilder<C, B>> extends JsonableBuilder<C, B> {
        private boolean localeSet;
        private String localeValue;
        private boolean dateFormatSet;
        private String dateFormatValue;
        private String transferDate;
        private double transferAmount;
        private String paymentTypeId;
        private String remarks;
        private String transferDescription;
        private String transactionBrandName;
        private boolean fromAccountTypeSet;
        private String fromAccountTypeValue;
        private boolean toAccountTypeSet;
        private String toAccountTypeValue;
        private String fromAccountId;
        private String toAccountId;
        private String fromClientId;
        private String toClientId;
        private boolean fromOfficeIdSet;
        private String fromOfficeIdValue;
        private boolean toOfficeIdSet;
        private String toOfficeIdValue;
        private String beneficiaryNarration;
        private String beneficiaryName;
        private String narration;
        private boolean routingCodeSet;
        private String routingCodeValue;

        public B locale(String locale) {
            this.localeValue = locale;
            localeSet = true;
            return self();
        }

        public B dateFormat(String dateFormat) {
            this.dateFormatValue = dateFormat;
            dateFormatSet = true;
            return self();
        }

        public B transferDate(String transferDate) {
            this.transferDate = transferDate;
            return self();
        }

        /**
         * Calling any setter again overwrites the earlier value, because the builder keeps only
         * the last one.
         */
        public B transferAmount(double transferAmount) {
            this.transferAmount = transferAmount;
            return self();
        }

        public B paymentTypeId(String paymentTypeId) {
            this.paymentTypeId = paymentTypeId;
            return self();
        }

        public B remarks(String remarks) {
            this.remarks = remarks;
            return self();
        }

        public B transferDescription(String transferDescription) {
            this.transferDescription = transferDescription;
            return self();
        }

        public B transactionBrandName(String transactionBrandName) {
            this.transactionBrandName = transactionBrandName;
            return self();
        }

        public B fromAccountType(String fromAccountType) {
            this.fromAccountTypeValue = fromAccountType;
            fromAccountTypeSet = true;
            return self();
        }

        public B toAccountType(String toAccountType) {
            this.toAccountTypeValue = toAccountType;
            toAccountTypeSet = true;
            return self();
        }

        public B fromAccountId(String fromAccountId) {
            this.fromAccountId = fromAccountId;
            return self();
        }

        public B toAccountId(String toAccountId) {
            this.toAccountId = toAccountId;
            return self();
        }

        public B fromClientId(String fromClientId) {
            this.fromClientId = fromClientId;
            return self();
        }

        public B toClientId(String toClientId) {
            this.toClientId = toClientId;
            return self();
        }

        public B fromOfficeId(String fromOfficeId) {
            this.fromOfficeIdValue = fromOfficeId;
            fromOfficeIdSet = true;
            return self();
        }

        public B toOfficeId(String toOfficeId) {
            this.toOfficeIdValue = toOfficeId;
            toOfficeIdSet = true;
            return self();
        }

        public B beneficiaryNarration(String beneficiaryNarration) {
            this.beneficiaryNarration = beneficiaryNarration;
            return self();
        }

        public B beneficiaryName(String beneficiaryName) {
            this.beneficiaryName = beneficiaryName;
            return self();
        }

        public B narration(String narration) {
            this.narration = narration;
            return self();
        }

        public B routingCode(String routingCode) {
            this.routingCodeValue = routingCode;
            routingCodeSet = true;
            return self();
        }

        /**
         * Each concrete builder returns itself here, and every setter returns this result so a
         * chain keeps the caller's builder type.
         */
        @Override
        protected abstract B self();

        @Override
        public abstract C build();

        /**
         * Prints the raw stored values, so a defaulted field that was never set shows null here
         * even though build() would fill it with its default. The $value labels mark those
         * defaulted fields.
         */
        @Override
        public String toString() {
            return "MifosIntraTransferRequest.MifosIntraTransferRequestBuilder(super=" + super.toString()
                    + ", locale$value=" + this.localeValue + ", dateFormat$value=" + this.dateFormatValue
                    + ", transferDate=" + this.transferDate + ", transferAmount=" + this.transferAmount
                    + ", paymentTypeId=" + this.paymentTypeId + ", remarks=" + this.remarks
                    + ", transferDescription=" + this.transferDescription
                    + ", transactionBrandName=" + this.transactionBrandName
                    + ", fromAccountType$value=" + this.fromAccountTypeValue
                    + ", toAccountType$value=" + this.toAccountTypeValue
                    + ", fromAccountId=" + this.fromAccountId + ", toAccountId=" + this.toAccountId
                    + ", fromClientId=" + this.fromClientId + ", toClientId=" + this.toClientId
                    + ", fromOfficeId$value=" + this.fromOfficeIdValue
                    + ", toOfficeId$value=" + this.toOfficeIdValue
                    + ", beneficiaryNarration=" + this.beneficiaryNarration
                    + ", beneficiaryName=" + this.beneficiaryName + ", narration=" + this.narration
                    + ", routingCode$value=" + this.routingCodeValue + ")";
        }
    }

    /**
     * This is the only concrete builder in this file. It is private, so callers reach it only
     * through builder() and see it as the wildcard builder type.
     */
    private static final class MifosIntraTransferRequestBuilderImpl extends MifosIntraTransferRequestBuilder<MifosIntraTransferRequest, MifosIntraTransferRequestBuilderImpl> {
        private MifosIntraTransferRequestBuilderImpl() {
        }

        @Override
        protected MifosIntraTransferRequestBuilderImpl self() {
            return this;
        }

        @Override
        public MifosIntraTransferRequest build() {
            // Passes itself to the protected constructor, which copies the fields. Each build()
            // call makes a new object from the builder's current state, so one builder can produce
            // several requests.
            return new MifosIntraTransferRequest(this);
        }
    }

    /**
     * Runs super(b) first so Jsonable's builder constructor handles its own part, then copies
     * every field. For the seven defaulted fields it chooses between the builder value and the
     * helper by checking the flag. For example, builder().fromOfficeId("3").build() gives
     * fromOfficeId "3" but toOfficeId "1" from defaultToOfficeId.
     */
    protected MifosIntraTransferRequest(final MifosIntraTransferRequestBuilder<?, ?> b) {
        super(b);
        if (b.localeSet) {
            this.locale = b.localeValue;
        } else {
            this.locale = MifosIntraTransferRequest.defaultLocale();
        }
        if (b.dateFormatSet) {
            this.dateFormat = b.dateFormatValue;
        } else {
            this.dateFormat = MifosIntraTransferRequest.defaultDateFormat();
        }
        this.transferDate = b.transferDate;
        this.transferAmount = b.transferAmount;
        this.paymentTypeId = b.paymentTypeId;
        this.remarks = b.remarks;
        this.transferDescription = b.transferDescription;
        this.transactionBrandName = b.transactionBrandName;
        if (b.fromAccountTypeSet) {
            this.fromAccountType = b.fromAccountTypeValue;
        } else {
            this.fromAccountType = MifosIntraTransferRequest.defaultFromAccountType();
        }
        if (b.toAccountTypeSet) {
            this.toAccountType = b.toAccountTypeValue;
        } else {
            this.toAccountType = MifosIntraTransferRequest.defaultToAccountType();
        }
        this.fromAccountId = b.fromAccountId;
        this.toAccountId = b.toAccountId;
        this.fromClientId = b.fromClientId;
        this.toClientId = b.toClientId;
        if (b.fromOfficeIdSet) {
            this.fromOfficeId = b.fromOfficeIdValue;
        } else {
            this.fromOfficeId = MifosIntraTransferRequest.defaultFromOfficeId();
        }
        if (b.toOfficeIdSet) {
            this.toOfficeId = b.toOfficeIdValue;
        } else {
            this.toOfficeId = MifosIntraTransferRequest.defaultToOfficeId();
        }
        this.beneficiaryNarration = b.beneficiaryNarration;
        this.beneficiaryName = b.beneficiaryName;
        this.narration = b.narration;
        if (b.routingCodeSet) {
            this.routingCode = b.routingCodeValue;
        } else {
            this.routingCode = MifosIntraTransferRequest.defaultRoutingCode();
        }
    }

    /**
     * Returns a fresh builder on each call, typed with wildcards because the concrete builder
     * class is private.
     */
    public static MifosIntraTransferRequestBuilder<?, ?> builder() {
        return new MifosIntraTransferRequestBuilderImpl();
    }

}
