/*
 * Runs one pass of a payment screen side effect. It reads the screen state and enabled flag from
 * two delegates, passes any error message to the config's error callback, and builds sheet
 * parameters for the result callback. It then asks PaymentSheetEffects to show the state, its
 * details and the merchant name. create copies the captured values into a new instance, and invoke
 * runs that instance, so each run reads the delegates afresh.
 */
package app.payment2;

import android.content.Context;

import effects.PaymentSheetEffects;
import sheet.PaymentSheetParams;
import v0.i3_2;

public final class PaymentScreenEffect extends zn.h_2 implements go.e_2 {
    public final PaymentSheetConfig $config;
    public final i3_2 $enabled$delegate;
    public final Context $context;
    public final Merchant $merchant;
    public final i3_2 $screenState$delegate;

    public PaymentScreenEffect(PaymentSheetConfig paymentSheetConfig, Context context, Merchant merchant, i3_2 screenStateDelegate, i3_2 enabledDelegate, xn.d_2 continuation) {
        super(2, continuation);
        this.$config = paymentSheetConfig;
        this.$context = context;
        this.$merchant = merchant;
        this.$screenState$delegate = screenStateDelegate;
        this.$enabled$delegate = enabledDelegate;
    }

    @Override
    public final xn.d_2 create(Object obj, xn.d_2 continuation) {
        return new PaymentScreenEffect(this.$config, this.$context, this.$merchant, this.$screenState$delegate, this.$enabled$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a new instance from the scope and continuation rather than reusing this
        // one.
        return ((PaymentScreenEffect) create((ro.a0_2) scope, (xn.d_2) continuation)).invokeSuspend(tn.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isEnabled = false;
        yn.a_2 suspendState = yn.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.b1(obj);
        i3_2 screenStateDelegate = this.$screenState$delegate;
        ScreenState screenState = (ScreenState) screenStateDelegate.getValue();
        // The sheet is enabled only when the enabled delegate holds true and the current state is
        // not processing; for example, enabled true with processing true gives false.
        if (((Boolean) this.$enabled$delegate.getValue()).booleanValue() && !((ScreenState) screenStateDelegate.getValue()).isProcessing()) {
            isEnabled = true;
        }
        String merchantName = this.$merchant.name();
        PaymentScreenEffect$formParams$1 paymentScreenEffect$formParams$1 = new PaymentScreenEffect$formParams$1(this.$merchant, 0);
        PaymentSheetConfig paymentSheetConfig = this.$config;
        pk.v.P(paymentSheetConfig, "<this>");
        Context context = this.$context;
        pk.v.P(context, "context");
        pk.v.P(screenState, "screenState");
        pk.v.P(merchantName, "merchantName");
        Number errorMessageRes = screenState.errorMessageRes();
        // An error is reported before the parameters are built, so onError always runs ahead of
        // onResult within a pass.
        if (errorMessageRes != null) {
            String message = context.getString(errorMessageRes.intValue());
            paymentSheetConfig.onError.invoke(message);
        }
        // A compact state forces compact layout even when the config's isCompact is false.
        boolean compact = (screenState instanceof CompactScreenState) || paymentSheetConfig.isCompact;
        String label = screenState.label();
        AudioPlayerCompanion stateHandler = new AudioPlayerCompanion(2, paymentScreenEffect$formParams$1, screenState);
        PaymentSheetParams paymentSheetParams = new PaymentSheetParams(paymentSheetConfig, label, stateHandler, isEnabled, compact);
        paymentSheetConfig.onResult.invoke(paymentSheetParams);
        // Display happens last, after both callbacks have seen this state.
        PaymentSheetEffects.showScreenState(paymentSheetConfig, context, screenState, screenState.details(), merchantName);
        return tn.x_2.a;
    }
}
