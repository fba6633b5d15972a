/*
 * View model for a chat screen that sends text, image and voice messages and gates paid features
 * by the conversation's inquiry type. Each send first passes isSendAllowed, then posts the message
 * to the app's own server through MessageFactory. Only after that request completes does it build
 * a local EMMessage, insert it into the conversation and hand it to the content view model; images
 * and voice are uploaded first to get a URL. The shared ConversationParam is rewritten by RxBus
 * appointment and upgrade events, by a successful upgrade and by onSingleMessage, and click
 * handlers read it to choose a branch. Clicks the current type does not cover look up a price,
 * then either upgrade at once when it is free or show a dialog that leads to the pay screen.
 */
package com.android.doctorwang.patient.viewmodel.im;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.exifinterface.media.ExifInterface;

import app.appointment.AppointmentEntity;
import app.chat.message.ChargeInfoManager;
import app.chat.message.MessageFactory;
import app.api.request.ConversationUpgradeRequest;
import app.api.service.MessageService;
import app.service.factory.MessageServiceFactory;
import app.api.rx.ResultTransformer;
import app.im.kit.core.event.ConversationUpgradeEvent;
import app.ui.ImManager;
import app.ui.LoadingDialogManager;
import app.chat.voice.VoicePlayer;
import app.call.ConversationParam;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.ChargeInfoResponse;
import com.android.doctorwang.patient.view.consult.ConsultPayActivity;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.hyphenate.chat.EMMessage;
import com.renbevex.common.core.view.common.dialog.GeneralDialog;
import com.renbevex.common.core.view.common.dialog.GeneralTipDialog;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;
import com.renbevex.common.core.viewmodel.im.ActivityBaseChatViewModel;
import com.renbevex.common.core.viewmodel.im.ChatMessageListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.binding6.RxBus;
import app.paging.model.HttpResponse;
import app.paging.rx.PageTransformers;
import app.logging.Logger;
import io.galvafen.permission.PermissionHelper;
import app.rx.transfer.TransferFactory;
import app.databinding.lib.ToastHelper;
import app.util.DoubleFormatKt;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityChatViewModel extends ActivityBaseChatViewModel {
    private Disposable disposable;
    /**
     * Content pane model: it is bound into the left panel, returned by getChatView, and receives
     * every locally built message through onMessageReceived.
     */
    private final ChatContentViewModel contentViewModel;
    /**
     * Shared mutable conversation state that click handlers and send paths read, and that events,
     * upgrades and onSingleMessage rewrite, so its fields can change between a click and the
     * callback that follows it.
     */
    private final ConversationParam param;
    /**
     * Kept apart from getCompositeDisposable(), so onLifecycleDestroy has to dispose it by hand.
     */
    private Disposable upgradeDisposable;

    public ActivityChatViewModel(ConversationParam param) {
        // The base class is keyed by the peer's IM user name, and the local EMMessages built below
        // are addressed to the same name.
        super(param.getImUserName());
        this.param = param;
        // The content model reports save-image requests through this callback, which ends in
        // downloadImageMessage.
        this.contentViewModel = new ChatContentViewModel(getConversation(), new Function1<EMMessage, Unit>() {
            @Override
            public Unit invoke(EMMessage message) {
                ActivityChatViewModel.access$onSaveImageMessage(ActivityChatViewModel.this, message);
                return Unit.INSTANCE;
            }
        });
        // The appointment-event subscription starts at construction, before any view is attached,
        // and is held in the composite disposable.
        setupInputListeners();
    }

    /**
     * Static forwarders that let the anonymous callbacks in this class call private methods and
     * read param.
     */
    public static final void access$applyConversationUpgrade(ActivityChatViewModel $this, ConversationUpgradeEvent event) {
        $this.applyConversationUpgrade(event);
    }

    public static final void access$onSaveImageMessage(ActivityChatViewModel $this, EMMessage message) {
        $this.onSaveImageMessage(message);
    }

    public static final ConversationParam access$getParam$p(ActivityChatViewModel $this) {
        return $this.param;
    }

    public static final void access$openPayPage(ActivityChatViewModel $this, int inquiryType, double amount) {
        $this.openPayPage(inquiryType, amount);
    }

    public static final List access$sendImageMessage(ActivityChatViewModel $this, Uri uri, String url, int width, int height) {
        return $this.sendImageMessage(uri, url, width, height);
    }

    public static final List access$sendTextMessage(ActivityChatViewModel $this, String content) {
        return $this.sendTextMessage(content);
    }

    public static final List access$sendVoiceMessage(ActivityChatViewModel $this, Uri uri, String url, int length) {
        return $this.sendVoiceMessage(uri, url, length);
    }

    public static final void access$showImageUpgradeDialog(ActivityChatViewModel $this, Double price) {
        $this.showImageUpgradeDialog(price);
    }

    public static final void access$showVideoUpgradeDialog(ActivityChatViewModel $this, Double price) {
        $this.showVideoUpgradeDialog(price);
    }

    public static final void access$showVoiceUpgradeDialog(ActivityChatViewModel $this, Double price) {
        $this.showVoiceUpgradeDialog(price);
    }

    public static final void access$upgradeConversation(ActivityChatViewModel $this, int inquiryType) {
        $this.upgradeConversation(inquiryType);
    }

    /**
     * Adopts the conversation id and inquiry type from an upgrade event, so later mark-read,
     * upgrade and pay requests use the new values.
     */
    private final void applyConversationUpgrade(ConversationUpgradeEvent event) {
        this.param.setConversationId(event.getConversationId());
        this.param.setInquiryType(event.getInquiryType());
    }

    /**
     * Only status 6 (finished) hides the input row. onSingleMessage sets that status, but this check
     * runs only from onBindViews.
     */
    private final void attachKeyboardListener() {
        Integer scene = this.param.getStatus();
        // A null status changes nothing, the same as any status other than 6.
        if (scene != null && scene.intValue() == 6) {
            getMoreEnabled().set(true);
        }
    }

    private final void beginRecording() {
        // Looks up the voice price and targets inquiry type 1; onVoiceClick calls this for types 0
        // and 3. A null price counts as 0.0 and upgrades directly, while 0.01 is above 1e-05 and
        // shows the voice dialog.
        ChargeInfoManager.instance.fetchChargeInfo(getContext(), new Function1<ChargeInfoResponse, Unit>() {
            @Override
            public Unit invoke(ChargeInfoResponse it) {
                Double voiceMoney = it.getVoiceMoney();
                // A price that is effectively zero upgrades right away without payment.
                if ((voiceMoney != null ? voiceMoney.doubleValue() : 0.0) < 1e-05) {
                    ActivityChatViewModel.access$upgradeConversation(ActivityChatViewModel.this, 1);
                } else {
                    ActivityChatViewModel.access$showVoiceUpgradeDialog(ActivityChatViewModel.this, it.getVoiceMoney());
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void downloadImageMessage(final EMMessage message) {
        // Everything waits for the permission result; a denial, or a message whose ext map has no
        // url, does nothing.
        PermissionHelper.requestPermission(getViewIF().getActivity(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean granted) {
                if (granted) {
                    String url = (String) message.ext().get("url");
                    if (url != null) {
                        // The text after the last slash names the file, so img/a.jpg gives a.jpg;
                        // a url with no slash keeps its whole text because lastIndexOf returns -1.
                        String fileName = url.substring(url.lastIndexOf('/') + 1);
                        HttpBuilderTarget target = Aria.download(ActivityChatViewModel.this.getViewIF().getActivity()).load(url);
                        File filesDir = ActivityChatViewModel.this.getViewIF().getActivity().getFilesDir();
                        // The file goes into the app's private files directory, and the download
                        // is tagged with the extend field SAVE.
                        target.setFilePath(filesDir.getAbsolutePath() + "/" + fileName).setExtendField("SAVE").create();
                        LoadingDialogManager.instance.show(ActivityChatViewModel.this.getContext(), R.string.str_loading);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void finishRecording() {
        // Looks up the getAviMoney price and targets inquiry type 2 with the video dialog;
        // onKeyboardSend calls this for types 0, 1 and 3.
        ChargeInfoManager.instance.fetchChargeInfo(getContext(), new Function1<ChargeInfoResponse, Unit>() {
            @Override
            public Unit invoke(ChargeInfoResponse it) {
                Double aviMoney = it.getAviMoney();
                // A price that is effectively zero upgrades right away without payment.
                if ((aviMoney != null ? aviMoney.doubleValue() : 0.0) < 1e-05) {
                    ActivityChatViewModel.access$upgradeConversation(ActivityChatViewModel.this, 2);
                } else {
                    ActivityChatViewModel.access$showVideoUpgradeDialog(ActivityChatViewModel.this, it.getAviMoney());
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds the right-panel header: the title comes from the nickname, the left button is visible
     * and runs onRestart, and the right button is hidden.
     */
    private final GeneralHeaderVModel hidePanel() {
        GeneralHeaderVModel headerVModel = new GeneralHeaderVModel();
        headerVModel.getTitleText().set(this.param.getNickName());
        headerVModel.setOnLeftClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ActivityChatViewModel.this.onRestart();
                return Unit.INSTANCE;
            }
        });
        headerVModel.getLeftVisible().set(true);
        headerVModel.setRightVisible(false);
        return headerVModel;
    }

    /**
     * Called from onViewAttached, so upgrade events reach applyConversationUpgrade only after the
     * view is attached; stream errors only print a stack trace.
     */
    private final void initView() {
        this.upgradeDisposable = RxBus.lazyInstance().observeEvent("event_conversation_upgrade", ConversationUpgradeEvent.class).subscribe(new Consumer<ConversationUpgradeEvent>() {
            @Override
            public void accept(ConversationUpgradeEvent it) {
                ActivityChatViewModel.access$applyConversationUpgrade(ActivityChatViewModel.this, it);
            }
        }, PrintStackTraceConsumer.INSTANCE);
    }

    /**
     * Marks the conversation read on the io thread with the loading dialog shown on subscribe. On
     * the main thread it runs callback for each response, where null means no follow-up. doFinally
     * closes the dialog on success, error or disposal, and errors end in an empty consumer after
     * the network error transfer.
     */
    private final void markConversationRead(Function0<Unit> callback) {
        Disposable subscription = ((MessageService) MessageServiceFactory.companion.get()).markRead(0, this.param.getConversationId()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable it) {
                LoadingDialogManager.instance.show(ActivityChatViewModel.this.getContext(), R.string.str_loading);
            }
        }).observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer()).doOnNext(new CallbackConsumer(callback)).doFinally(DismissLoadingAction.INSTANCE).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    private final void openPayPage(int inquiryType, double amount) {
        // Reached only from the upgrade dialogs' confirm callbacks, with type 0 for image, 1 for
        // voice and 2 for video, and with the conversation id passed as a string.
        ConsultPayActivity.LAUNCHER.start(getContext(), this.param.getUserName(), inquiryType, amount, String.valueOf(this.param.getConversationId()), -1);
    }

    private final void onSaveImageMessage(EMMessage message) {
        downloadImageMessage(message);
    }

    private final List<EMMessage> sendImageMessage(Uri file, String url, int width, int height) {
        // Builds the local copy of an image the server has already accepted: the file Uri is the
        // payload, and url, width and height are stored as attributes. The copy is inserted into
        // the conversation and returned as a one-element list for onMessageReceived.
        EMMessage createImageSendMessage = EMMessage.createImageSendMessage(file, true, this.param.getImUserName());
        createImageSendMessage.setAttribute("url", url);
        createImageSendMessage.setAttribute("width", width);
        createImageSendMessage.setAttribute("height", height);
        getConversation().insertMessage(createImageSendMessage);
        return CollectionsKt.listOf(createImageSendMessage);
    }

    private final List<EMMessage> sendTextMessage(String content) {
        // Local copy of a sent text, addressed to the peer and inserted before it is returned for
        // display.
        EMMessage createTxtSendMessage = EMMessage.createTxtSendMessage(content, this.param.getImUserName());
        getConversation().insertMessage(createTxtSendMessage);
        return CollectionsKt.listOf(createTxtSendMessage);
    }

    private final List<EMMessage> sendVoiceMessage(Uri file, String url, int length) {
        // Local copy of a sent recording that carries its length and the uploaded url attribute.
        EMMessage createVoiceSendMessage = EMMessage.createVoiceSendMessage(file, length, this.param.getImUserName());
        createVoiceSendMessage.setAttribute("url", url);
        getConversation().insertMessage(createVoiceSendMessage);
        return CollectionsKt.listOf(createVoiceSendMessage);
    }

    private final void setupInputListeners() {
        // Applies appointment events on the main thread. The param takes the event's inquiry type
        // and time, which onVoiceClick and onKeyboardSend later read to choose between the booked
        // and not-booked toasts.
        Disposable subscription = RxBus.lazyInstance().observeEvent("event_make_appointment", AppointmentEntity.class).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<AppointmentEntity>() {
            @Override
            public void accept(AppointmentEntity appointment) {
                ConversationParam conversationParam = ActivityChatViewModel.access$getParam$p(ActivityChatViewModel.this);
                conversationParam.setInquiryType(appointment.getInquiryType());
                conversationParam.setAppointmentTime(Long.valueOf(appointment.getAppointmentTime()));
            }
        }).subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER);
        DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    private final void setupVoiceTouch() {
        // Looks up the image price and targets inquiry type 0 with the image dialog; the camera
        // and photo clicks call this for type 3.
        ChargeInfoManager.instance.fetchChargeInfo(getContext(), new Function1<ChargeInfoResponse, Unit>() {
            @Override
            public Unit invoke(ChargeInfoResponse it) {
                Double imgMoney = it.getImgMoney();
                // A price that is effectively zero upgrades right away without payment.
                if ((imgMoney != null ? imgMoney.doubleValue() : 0.0) < 1e-05) {
                    ActivityChatViewModel.access$upgradeConversation(ActivityChatViewModel.this, 0);
                } else {
                    ActivityChatViewModel.access$showImageUpgradeDialog(ActivityChatViewModel.this, it.getImgMoney());
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void showImageUpgradeDialog(Double price) {
        if (price != null) {
            // The raw double is kept for payment, while the dialog text shows
            // formatDecimals(price, 2). Confirming a price of 0.5 opens the pay page with type 0
            // and amount 0.5.
            final double priceVal = price.doubleValue();
            String formattedPrice = DoubleFormatKt.formatDecimals(price, 2);
            // A null formatted price is shown as an empty string in the message.
            GeneralDialog.launcher.show(getContext(), formatString(R.string.str_im_upgrade_image_format, new Object[]{formattedPrice == null ? "" : formattedPrice}), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    ActivityChatViewModel.access$openPayPage(ActivityChatViewModel.this, 0, priceVal);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private final void showVideoUpgradeDialog(final Double price) {
        if (price != null) {
            String formattedPrice = DoubleFormatKt.formatDecimals(price, 2);
            GeneralDialog.launcher.show(getContext(), formatString(R.string.str_im_upgrade_video_format, new Object[]{formattedPrice == null ? "" : formattedPrice}), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Confirming pays for inquiry type 2 at the unformatted price.
                    ActivityChatViewModel.access$openPayPage(ActivityChatViewModel.this, 2, price.doubleValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private final void showVoiceUpgradeDialog(final Double price) {
        if (price != null) {
            String formattedPrice = DoubleFormatKt.formatDecimals(price, 2);
            GeneralDialog.launcher.show(getContext(), formatString(R.string.str_im_upgrade_voice_format, new Object[]{formattedPrice == null ? "" : formattedPrice}), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Confirming pays for inquiry type 1 at the unformatted price.
                    ActivityChatViewModel.access$openPayPage(ActivityChatViewModel.this, 1, price.doubleValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private final void upgradeConversation(final int inquiryType) {
        // Asks the server to move this conversation to inquiryType. On success it toasts, clears
        // appointmentTime and stores the new type, so voice and keyboard clicks take the new
        // branch. Errors pass through the network error transfer and end in an empty consumer,
        // leaving param unchanged.
        Disposable subscription = ((MessageService) MessageServiceFactory.companion.get()).upgradeConversation(new ConversationUpgradeRequest(this.param.getConversationId(), inquiryType)).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer()).doOnNext(new Consumer<HttpResponse<Object>>() {
            @Override
            public void accept(HttpResponse<Object> response) {
                ToastHelper.toast(R.string.str_im_upgraded);
                ActivityChatViewModel.access$getParam$p(ActivityChatViewModel.this).setAppointmentTime(null);
                ActivityChatViewModel.access$getParam$p(ActivityChatViewModel.this).setInquiryType(inquiryType);
            }
        }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    private final void uploadFile(final File file, final int length) {
        // Voice upload chain: loading dialog on subscribe, an existence filter, the upload on io,
        // and the URL read out by dataTransform. It then calls sendMediaWithUrl with the original
        // file and length, HideLoadingAction closes the dialog, and ShowErrorConsumer toasts
        // failures.
        Disposable subscription = Observable.just(file).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable it) {
                LoadingDialogManager.instance.show(ActivityChatViewModel.this.getContext(), R.string.str_loading);
            }
        }).filter(ExistingFilePredicate.INSTANCE).flatMap(UploadFileMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer()).compose(PageTransformers.Companion.dataTransform()).doFinally(HideLoadingAction.INSTANCE).subscribe(new Consumer<String>() {
            @Override
            public void accept(String it) {
                Logger.INSTANCE.printVerbose("dddd " + it, new Object[0]);
                ActivityChatViewModel activityChatViewModel = ActivityChatViewModel.this;
                // length is carried unchanged from sendVoice into both the server request and the
                // local message.
                activityChatViewModel.sendMediaWithUrl(file, it, length);
            }
        }, ShowErrorConsumer.INSTANCE);
        DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    @Override
    public ChatMessageListener getChatView() {
        return this.contentViewModel;
    }

    @Override
    public boolean isSendAllowed() {
        if (ImManager.INSTANCE.isLoggedIn()) {
            if (ImManager.INSTANCE.isConnected()) {
                return true;
            }
            ToastHelper.toast(R.string.str_tip_im_connection_error);
            return false;
        }
        // Both dialog callbacks report the session as unauthorized through AppLogger.
        GeneralTipDialog.launcher.showImError(getContext(), ReleaseBusAction.INSTANCE, ResetSessionAction.INSTANCE);
        return false;
    }

    @Override
    public void onBindViews() {
        attachKeyboardListener();
    }

    @Override
    public void onCameraClick() {
        // Type 3 does not open the camera; it starts the image-price upgrade instead, and every
        // other type uses the base flow.
        if (this.param.getInquiryType() != 3) {
            super.onCameraClick();
        } else {
            setupVoiceTouch();
        }
    }

    @Override
    public void onFlexPanelReady(ViewGroup parent) {
    }

    @Override
    protected void onInitialized() {
        super.onInitialized();
        // Requests charge info as soon as the view model is initialized, ahead of the price
        // lookups the click handlers make.
        ChargeInfoManager.requestChargeInfo$default(ChargeInfoManager.instance, null, 1, null);
    }

    @Override
    public void onKeyboardSend() {
        // Types 0, 1 and 3 go to the getAviMoney price check that upgrades to type 2. Type 2 only
        // reports booking state, so a null appointmentTime gives the not-booked toast. Any other
        // type does nothing.
        int scene = this.param.getInquiryType();
        if (scene == 0 || scene == 1) {
            finishRecording();
        } else if (scene != 2) {
            if (scene == 3) {
                finishRecording();
            }
        } else if (this.param.getAppointmentTime() == null) {
            ToastHelper.toast(R.string.str_im_not_booked);
        } else {
            ToastHelper.toast(R.string.str_im_already_booked);
        }
    }

    @Override
    public void onLeftPanelReady(ViewGroup parent) {
        ViewModelBinder.INSTANCE.bind(parent, this, this.contentViewModel);
    }

    /**
     * upgradeDisposable is not in getCompositeDisposable(), so skipping this dispose would leave the RxBus
     * subscription alive after the screen is gone.
     */
    @Override
    public void onLifecycleDestroy() {
        super.onLifecycleDestroy();
        Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
        Disposable currentUpgradeDisposable = this.upgradeDisposable;
        if (currentUpgradeDisposable != null) {
            currentUpgradeDisposable.dispose();
        }
        MessageFactory.INSTANCE.setCurrentAvatar(null);
    }

    @Override
    public void onLifecyclePause() {
        super.onLifecyclePause();
        VoicePlayer.INSTANCE.stop();
    }

    @Override
    public void onPhotoClick() {
        // Same gate as the camera: type 3 starts the image-price upgrade instead of picking a
        // photo.
        if (this.param.getInquiryType() != 3) {
            super.onPhotoClick();
        } else {
            setupVoiceTouch();
        }
    }

    @Override
    public void onPhotoPicked(final File file) {
        // Photo upload chain: loading dialog on subscribe, a filter that drops a null or missing
        // file, the upload on io, and the URL read out by dataTransform. sendImageWithUrl then
        // gets the original file so it can measure the local image.
        Disposable subscription = Observable.just(file).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable it) {
                LoadingDialogManager.instance.show(ActivityChatViewModel.this.getContext(), R.string.str_loading);
            }
        }).filter(FileValidPredicate.INSTANCE).flatMap(FileUploadMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer()).compose(PageTransformers.Companion.dataTransform()).doFinally(HideProgressAction.INSTANCE).subscribe(new Consumer<String>() {
            @Override
            public void accept(String it) {
                Logger.INSTANCE.printVerbose("dddd " + it, new Object[0]);
                ActivityChatViewModel activityChatViewModel = ActivityChatViewModel.this;
                activityChatViewModel.sendImageWithUrl(file, it);
            }
        }, ShowErrorToastConsumer.INSTANCE);
        DisposableKt.addTo(subscription, getCompositeDisposable());
    }

    @Override
    public void onRightPanelReady(ViewGroup parent) {
        // A fresh header model is built each time the right panel is ready.
        ViewModelBinder.INSTANCE.bind(parent, this, hidePanel());
    }

    @Override
    public void onSingleMessage(EMMessage message) {
        // Any single message marks the conversation status as 6 and runs onRestart, which marks it
        // read and then finishes ChatActivity; the message itself is not read.
        this.param.setStatus(Integer.valueOf(6));
        onRestart();
    }

    @Override
    public void onUpgradeMessage(EMMessage message) {
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);
        // On attach the conversation is marked read with no follow-up action, and then upgrade
        // events start being applied.
        markConversationRead(null);
        initView();
    }

    @Override
    public void onVoiceClick() {
        // Types 0 and 3 check the voice price to upgrade to type 1. Type 1 toasts booked or not
        // booked from appointmentTime, type 2 always toasts already booked, and any other type
        // does nothing.
        int scene = this.param.getInquiryType();
        if (scene == 0) {
            beginRecording();
        } else if (scene == 1) {
            if (this.param.getAppointmentTime() == null) {
                ToastHelper.toast(R.string.str_im_not_booked);
            } else {
                ToastHelper.toast(R.string.str_im_already_booked);
            }
        } else if (scene == 2) {
            ToastHelper.toast(R.string.str_im_already_booked);
        } else if (scene == 3) {
            beginRecording();
        }
    }

    public void sendImageWithUrl(final File file, final String url) {
        if (isSendAllowed()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so the dimensions are read without loading the pixels
            // into memory.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            final Ref.IntRef width = new Ref.IntRef();
            width.element = options.outWidth;
            final Ref.IntRef height = new Ref.IntRef();
            height.element = options.outHeight;
            int angle = 1;
            try {
                // A missing Orientation tag, or an IOException, leaves angle at 1 so the raw
                // bounds are used.
                angle = new ExifInterface(file).getAttributeInt("Orientation", 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Orientations 6 and 8 are rotated by 90 degrees, so width and height swap.
            if (angle == 6 || angle == 8) {
                // For example, a 4000x3000 bitmap with orientation 6 is sent as width 3000 and
                // height 4000.
                width.element = options.outHeight;
                height.element = options.outWidth;
            }
            // The server message is created first. toList waits for that stream to complete, so
            // the local copy is inserted and shown only afterwards, and a failed request adds
            // nothing locally.
            Disposable subscription = MessageFactory.INSTANCE.createImageMessage(this.param.getConversationId(), this.param.getUserName(), url, width.element, height.element).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).toList().toObservable().observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer()).doOnNext(new Consumer<List<HttpResponse<Object>>>() {
                @Override
                public void accept(List<HttpResponse<Object>> responses) {
                    ChatMessageListener chatView = ActivityChatViewModel.this.getChatView();
                    Uri uri = Uri.fromFile(file);
                    chatView.onMessageReceived(ActivityChatViewModel.access$sendImageMessage(ActivityChatViewModel.this, uri, url, width.element, height.element));
                }
            }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            DisposableKt.addTo(subscription, getCompositeDisposable());
        }
    }

    public void sendMediaWithUrl(final File file, final String url, final int length) {
        if (isSendAllowed()) {
            // Same order as images: the server voice message comes first, and the local copy with
            // file Uri, url and length is added only after that stream completes.
            Disposable subscription = MessageFactory.INSTANCE.createVoiceMessage(this.param.getConversationId(), this.param.getUserName(), url, length).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).toList().toObservable().observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer()).doOnNext(new Consumer<List<HttpResponse<Object>>>() {
                @Override
                public void accept(List<HttpResponse<Object>> responses) {
                    ChatMessageListener chatView = ActivityChatViewModel.this.getChatView();
                    Uri uri = Uri.fromFile(file);
                    chatView.onMessageReceived(ActivityChatViewModel.access$sendVoiceMessage(ActivityChatViewModel.this, uri, url, length));
                }
            }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            DisposableKt.addTo(subscription, getCompositeDisposable());
        }
    }

    @Override
    public void sendTextContent(final String content) {
        if (isSendAllowed()) {
            boolean notEmpty = true;
            // Whitespace-only text counts as empty: three spaces trim to length 0 and get the
            // no-empty-message toast instead of a request.
            if (StringsKt.trim((CharSequence) content).toString().length() == 0) {
                notEmpty = false;
            }
            if (notEmpty) {
                // The untrimmed content is what goes to the server and into the local copy.
                Disposable subscription = MessageFactory.INSTANCE.createTextMessage(this.param.getConversationId(), this.param.getUserName(), content).compose(PageTransformers.Companion.responseTransform()).compose(ResultTransformer.FACTORY.createTransformer()).toList().toObservable().observeOn(AndroidSchedulers.mainThread()).compose(TransferFactory.newNetworkErrorTransfer()).doOnNext(new Consumer<List<HttpResponse<Object>>>() {
                    @Override
                    public void accept(List<HttpResponse<Object>> responses) {
                        ActivityChatViewModel.this.getChatView().onMessageReceived(ActivityChatViewModel.access$sendTextMessage(ActivityChatViewModel.this, content));
                    }
                }).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                DisposableKt.addTo(subscription, getCompositeDisposable());
                // Returning here skips the empty-message toast below.
                return;
            }
            ToastHelper.toast(R.string.str_im_no_empty_message);
        }
    }

    @Override
    public void sendVoice(File file, int length) {
        // The recording goes through uploadFile first, which calls sendMediaWithUrl once the URL
        // is known.
        uploadFile(file, length);
    }

    public void onRestart() {
        // Marks the conversation read and, on success, finishes ChatActivity on the main thread;
        // the header's left button and onSingleMessage both end here.
        markConversationRead(NavigateToChatAction.INSTANCE);
    }
}
