/*
 * Runs one chat screen, for either a one-to-one chat or a group chat, chosen by the intent extras
 * that generateIntent writes and onCreate reads. The presenter loads history in pages, and
 * appendMessages turns each MessageItem into a typed BaseMessage (text, card, voice, image or
 * other) and puts each page at the top of the adapter. Outgoing text, image and voice messages are
 * each sent as one custom element holding a serialized payload plus offline-push settings. In
 * group chats, typing "@" opens a member picker, and the picked member comes back as a TagSpan
 * that sendTextMessage turns into mention ids. Long-pressing a message offers revoke, delete or
 * forward, and revoke and delete go out as "Revoke" and "Del" control messages.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.CardMessage;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.model.OtherMessage;
import com.evdevex.chatlibrary.model.TIMCustomElemDataImage;
import com.evdevex.chatlibrary.model.TIMCustomElemDataSound;
import com.evdevex.chatlibrary.model.TIMCustomElemDataText;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.chatlibrary.model.VoiceMessage;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ChatMessage;
import com.evdevex.zhuike.marketing.data.model.entity.ChatUserInfo;
import com.evdevex.zhuike.marketing.data.model.entity.MateEntity;
import com.evdevex.zhuike.marketing.data.source.local.MessageDatabase;
import com.evdevex.zhuike.marketing.ui.base.BaseIMActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity;
import com.evdevex.zhuike.marketing.ui.module.more.feedback.FeedbackActivity;
import com.evdevex.zhuike.marketing.widget.MessageActionPopup;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import app.util.StringUtil;

import app.data.dao.MessageAtDao;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import json.JsonUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.span2.TagSpan;

import app.helper.AudioPlayerManager;
import app.chat.MessagePresenter;

import app.voice.PublishResult;

import utils.ActivityUtils;
import app.util.AudioRecorderManager;
import utils.StringUtils;
import app.common2.PermissionKt;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.chat.callback.MessageClickListener;
import app.chat.callback.StatusListener;

import app.injection.ActivityInjector;

public class ChatActivity extends BaseIMActivity<MessagePresenter, MessagePresenter.MessageView>
    implements MessagePresenter.MessageView, OnLoadMoreListener, MessageClickListener, StatusListener {

  /**
   * Request code for the group detail screen; a RESULT_OK from it reloads the group info.
   */
  private static final int REQUEST_CODE_GROUP_DETAIL = 11;
  /**
   * Request code for the member picker that the "@" watcher opens; its result is put into the
   * input as a tagged mention.
   */
  private static final int REQUEST_CODE_AT_USER = 110;

  private EditText inputView;
  private boolean groupChat;
  private String chatName;
  private String chatId;
  private String chatIcon;
  /**
   * Holds the stored mention records; onDestroy clears this user's records for the conversation
   * when the chat is a group.
   */
  private MessageAtDao messageDao = MessageDatabase.getInstance().getMessageAtInfoDao();
  @Inject LoginInfo loginInfo;

  /**
   * History page number. The first load uses 1, and each load-more increments it before the
   * request, so the first load-more asks for page 2.
   */
  private int page = 1;
  private int pageSize = 10;

  /**
   * Image URLs kept in the same top-to-bottom order as the adapter's image messages, so the index
   * of a clicked image's URL here is its position in the preview gallery.
   */
  private ArrayList<String> imageUrls = new ArrayList<>();

  /**
   * Null until a loaded history page carries staff data; it then controls the call, card and
   * collect menu items.
   */
  private ChatMessage.StaffBean staffInfo;

  /**
   * The four extra keys written here are the ones onCreate reads back.
   */
  public static Intent generateIntent(Context context, String id, String icon, String name, boolean isGroup) {
    Intent intent = new Intent(context, ChatActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("icon", icon);
    intent.putExtra("name", name);
    intent.putExtra("isGroup", isGroup);
    return intent;
  }

  /**
   * Extras are read before super.onCreate, so getters such as isGroupChat and getConversationId
   * already return this chat's values during the base setup.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    chatId = getIntent().getStringExtra("id");
    chatName = getIntent().getStringExtra("name");
    chatIcon = getIntent().getStringExtra("icon");
    groupChat = getIntent().getBooleanExtra("isGroup", false);
    super.onCreate(savedInstanceState);
    adapter.setMessageClickListener(this);
    adapter.setChatListener(this);
    inputView = component.chatInput.findViewById(R.id.input);
    component.titleView.setText(chatName);
    if (groupChat) {
      // 添加文本变化监听，为了实现@功能
      inputView.addTextChangedListener(new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Fires after any edit that leaves "@" as the last character. For example, typing "hi @"
        // opens the picker, and deleting back to a trailing "@" opens it again.
        @Override public void afterTextChanged(Editable s) {
          if (s.length() > 0) {
            String input = s.toString();
            String lastChar = input.substring(s.length() - 1, s.length());
            if ("@".equals(lastChar)) {
              startActivityForResult(ChatFindFocusPersonActivity.generateIntent(ChatActivity.this, chatId),
                      REQUEST_CODE_AT_USER);
            }
          }
        }
      });
    }
    // Pulling up at the top calls onLoadMore for older pages.
    component.refreshLayout.setOnLoadMoreListener(this);
    // Initial load of page 1 with isLoadMore false, so appendMessages scrolls to the newest
    // message.
    presenter.loadMessages(chatId, page, pageSize, false, isGroupChat());
    // The info type is "group" or "staff", and the result arrives through showUserInfo.
    presenter.loadUserInfo(chatId, isGroupChat() ? "group" : "staff");
    adapter.setLongClickListener(this::showMessageMenu);
  }

  /**
   * The numeric login id as a string; it is used both as the sender id in every payload and as
   * do_uid in control messages.
   */
  @Override public String getChatUserId() {
    return loginInfo.id + "";
  }

  /**
   * Conversation key made of company id and chat id, for example company 7 and chat "42" give
   * "7_42".
   */
  @Override public String getConversationId() {
    return loginInfo.company_id + "_" + chatId;
  }

  @Override public String getUserIcon() {
    return loginInfo.icon;
  }

  @Override public String getChatIcon() {
    return chatIcon;
  }

  @Override public boolean isGroupChat() {
    return groupChat;
  }

  @Override protected void injectIMComponent(ActivityInjector injector) {
    injector.injectChat(this);
  }

  /**
   * Pre-increment, so the page that was just loaded is never requested twice.
   */
  @Override public void onLoadMore(RefreshLayout event) {
    presenter.loadMessages(chatId, ++page, pageSize, true, isGroupChat());
  }

  @Override public void showMessages(List<? extends MessageItem> list, boolean isLoadMore) {
    appendMessages(isLoadMore, list);
  }

  /**
   * The staff block can be absent on a page. A non-null one replaces the cached staffInfo and
   * rebuilds the menu through onPrepareOptionsMenu.
   */
  @Override public void showChatMessage(ChatMessage chatMessage, boolean isLoadMore) {
    List<MessageItem> list = chatMessage.list;
    ChatMessage.StaffBean staffBean = chatMessage.staff;
    if (staffBean != null) {
      staffInfo = staffBean;
      invalidateOptionsMenu();
    }
    appendMessages(isLoadMore, list);
  }

  /**
   * Shows a date header on an item when its ctime is at least 3600 away from the last header's
   * time. Math.abs is used because load-more pages go backwards in time. For example, starting
   * from lastShowDate 0, items at 5000, 6000 and 9000 give a header, no header (difference 1000)
   * and a header (difference 4000). firstShowDate is set only by the first header ever shown.
   */
  private void appendMessages(boolean isLoadMore, List<? extends MessageItem> list) {
    // A null page adds nothing but still refreshes the adapter.
    if (list == null) {
      adapter.notifyDataSetChanged();
      return;
    }
    List<BaseMessage> result = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      list.get(i).setShowUserName(isGroupChat());
      long currentTime = list.get(i).getCtime();
      if (Math.abs(currentTime - lastShowDate) >= 3600L) {
        list.get(i).isShowDate = true;
        if (lastShowDate == 0) {
          firstShowDate = currentTime;
        }
        lastShowDate = currentTime;
      } else {
        list.get(i).isShowDate = false;
      }
      // An item without content cannot be typed and becomes an OtherMessage.
      if (null == list.get(i).getContent() || list.get(i).getContent().size() <= 0) {
        result.add(new OtherMessage(list.get(i)));
        continue;
      }
      // The type comes from the first content entry's payload, and a payload type outside the four
      // cases adds no row for that item.
      String type = list.get(i).getContent().get(0).getMsgContent().type;
      if (null != type) {
        switch (type) {
          case "Card":
            result.add(new CardMessage(list.get(i)));
            break;
          case "Text":
            result.add(new TextMessage(list.get(i)));
            break;
          case "Sound":
            result.add(new VoiceMessage(list.get(i)));
            break;
          case "Image":
            result.add(new ImageMessage(list.get(i)));
            break;
          default:
            break;
        }
      } else {
        // With no payload type, the element class name decides instead, and a custom element maps
        // to a card.
        String corn = list.get(i).getContent().get(0).getMsgType();
        switch (corn) {
          case "TIMTextElem":
            result.add(new TextMessage(list.get(i)));
            break;
          case "TIMCustomElem":
            result.add(new CardMessage(list.get(i)));
            break;
          case "TIMImageElem":
            result.add(new ImageMessage(list.get(i)));
            break;
          case "TIMSoundElem":
            result.add(new VoiceMessage(list.get(i)));
            break;
        }
      }
    }
    // The page is reversed before it goes in at index 0, ahead of the rows already shown.
    Collections.reverse(result);
    // Runs on the same reversed list, so imageUrls gets its new entries at the front in the same
    // order as the new rows.
    collectImageUrls(result);
    adapter.getItems().addAll(0, result);
    adapter.notifyItemRangeInserted(0, result.size());
    // The first load jumps to the last (newest) row. A load-more lands on the last inserted row,
    // so with 10 rows inserted it scrolls to position 9, just above what was on screen before.
    if (!isLoadMore) {
      component.messageList.getLayoutManager().scrollToPosition(adapter.getItemCount() - 1);
    } else {
      component.messageList.scrollToPosition(result.size() - 1);
    }
  }

  /**
   * Each image's URL is the last entry of its image info array, or the payload content when that
   * array is null or empty. onMessageClick uses the same rule, so indexOf finds the clicked image.
   */
  private void collectImageUrls(List<BaseMessage> messages) {
    List<String> urls = new ArrayList<>();
    for (int i = 0; i < messages.size(); i++) {
      BaseMessage baseMessage = messages.get(i);
      if (baseMessage instanceof ImageMessage) {
        List<MessageItem.ContentBean> content = baseMessage.getMessageItem().getContent();
        if (content.size() > 0) {
          MessageItem.MsgContentBean msgContent = content.get(0).getMsgContent();
          List<MessageItem.ImageInfoArray> imageInfoArray = msgContent.getImageInfoArray();
          urls.add(imageInfoArray != null && imageInfoArray.size() > 0 ? imageInfoArray.get(imageInfoArray.size() - 1).URL : msgContent.content);
        }
      }
    }
    imageUrls.addAll(0, urls);
  }

  /**
   * The uploaded image is sent as a custom element rather than an SDK image element. The push text
   * uses the image label through buildDescription.
   */
  @Override public void onImageUploaded(String url, File thumb) {
    TIMMessage message = new TIMMessage();
    TIMCustomElem customElem = new TIMCustomElem();
    String imageData = new TIMCustomElemDataImage(getChatUserId(), getConversationId(), url, thumb).toString();
    customElem.setData(imageData.getBytes());
    message.addElement(customElem);
    TIMMessageOfflinePushSettings pushSettings = new TIMMessageOfflinePushSettings();
    pushSettings.setDescr(buildDescription("[图片]"));
    pushSettings.setEnabled(true);
    pushSettings.getAndroidSettings().setTitle(getString(R.string.app_name));
    setOfflinePushSettings(message, pushSettings);
    conversation.sendMessage(message);
  }

  /**
   * API 33 and later ask for READ_MEDIA_IMAGES plus CAMERA, and older versions ask for read and
   * write storage plus CAMERA. The album opens only from the granted callback.
   */
  @Override
  public void selectImage() {
    ActivityUtils.setSoftInputVisible(this, false);
    Function0<Unit> openAlbumPicker = this::openAlbumPicker;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      PermissionKt.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA},
          () -> startAlbumIfMediaGranted(openAlbumPicker),
          () -> onMediaPermissionDenied());
    } else {
      PermissionKt.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
          () -> startAlbumIfStorageGranted(openAlbumPicker),
          () -> onStoragePermissionDenied());
    }
  }

  /**
   * Multi-select picker: at most 5 images, 3 columns, no camera tile. Each chosen file goes to
   * sendPickedImages.
   */
  private Unit openAlbumPicker() {
    Album.image(this).multipleChoice().camera(false).selectCount(5).columnCount(3)
        .onResult(result -> this.sendPickedImages(result)).start();
    return null;
  }

  private Unit openCamera() {
    Album.camera(this).image().onResult(path -> this.sendImagePath(path)).start();
    return null;
  }

  /**
   * Granted callback; it just runs the album opener that was passed in.
   */
  private static Unit startAlbumIfMediaGranted(Function0<Unit> openAlbum) {
    openAlbum.invoke();
    return null;
  }

  /**
   * The denied callbacks below do nothing, so a refused permission leaves the screen unchanged.
   */
  private static Unit onMediaPermissionDenied() {
    return null;
  }

  private static Unit startAlbumIfStorageGranted(Function0<Unit> openAlbum) {
    openAlbum.invoke();
    return null;
  }

  private static Unit onStoragePermissionDenied() {
    return null;
  }

  private static Unit onCameraPermissionDenied() {
    return null;
  }

  /**
   * Uploads each picked file on its own through the presenter, in the order they were selected.
   */
  private void sendPickedImages(ArrayList files) {
    if (!files.isEmpty()) {
      for (int i = 0; i < files.size(); i++) {
        String path = ((AlbumFile) files.get(i)).getPath();
        this.presenter.uploadImage(path);
      }
    }
  }

  private void sendImagePath(String path) {
    this.presenter.uploadImage(path);
  }

  /**
   * The text is read from the chat input component, while the mention spans are read from the
   * inner EditText's editable.
   */
  @Override
  public void sendTextMessage() {
    ActivityUtils.setSoftInputVisible(this, false);
    TIMMessage message = new TIMMessage();
    TIMCustomElem customElem = new TIMCustomElem();
    String text = component.chatInput.getText().toString();
    TIMCustomElemDataText textData = new TIMCustomElemDataText(getChatUserId(), getConversationId(), text);
    Editable editable = inputView.getEditableText();
    TagSpan[] spans = editable.getSpans(0, text.length(), TagSpan.class);
    List<String> atIds = new ArrayList<>();
    for (TagSpan span : spans) {
      MateEntity mate = (MateEntity) span.getTag();
      // A tagged mate counts only if "@name" still appears in the text. A mate with id 0 and the
      // all-members name sets the at-all flag instead of adding an id; any other id-0 mate is
      // ignored.
      if (text.contains("@" + mate.name)) {
        if (mate.id != 0) {
          atIds.add(String.valueOf(mate.id));
        } else if ("所有人".equals(mate.name)) {
          textData.appendAtAll();
        }
      }
    }
    textData.setAtUserIds(atIds);
    customElem.setData(textData.toString().getBytes());
    message.addElement(customElem);
    TIMMessageOfflinePushSettings pushSettings = new TIMMessageOfflinePushSettings();
    pushSettings.setEnabled(true);
    pushSettings.setDescr(buildDescription(text));
    pushSettings.getAndroidSettings().setTitle(getString(R.string.app_name));
    setOfflinePushSettings(message, pushSettings);
    conversation.sendMessage(message);
  }

  /**
   * Push text "sender:text", with the screen title in brackets for groups. For example, sender N
   * in group T sending "hi" gives "N(T):hi", and in a private chat "N:hi".
   */
  private String buildDescription(String text) {
    StringBuilder sb = new StringBuilder(loginInfo.name);
    if (groupChat) {
      sb.append("(");
      sb.append(getTitle());
      sb.append(")");
    }
    sb.append(":").append(text);
    return sb.toString();
  }

  /**
   * Ends both the refresh and the load-more indicators, since either one may be active when
   * loading finishes.
   */
  @Override public void hideLoading() {
    super.hideLoading();
    component.refreshLayout.finishRefresh();
    component.refreshLayout.finishLoadMore();
  }

  /**
   * Hides the keyboard, then opens the camera only after the CAMERA permission is granted.
   */
  @Override public void requestCamera() {
    ActivityUtils.setSoftInputVisible(this, false);
    PermissionKt.requestPermission(this, "android.permission.CAMERA",
        () -> openCamera(),
        () -> onCameraPermissionDenied());
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_chat, menu);
    return true;
  }

  /**
   * Each case runs before the call to super.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.group_detail:
        startActivityForResult(GroupInfoActivity.companion.newIntent(this, chatId),
            REQUEST_CODE_GROUP_DETAIL);
        break;
      case R.id.personal_detail:
        startActivity(
            CardShareWebViewActivity.IntentFactory.createIntent(this, chatId,
                true));
        break;
      case R.id.report:
        startActivity(FeedbackActivity.Companion.createIntent(this));
        break;
      case R.id.call_phone:
        // The dialer opens only when a mobile number is cached and some activity can handle
        // ACTION_DIAL.
        if (staffInfo != null && !StringUtil.isEmpty(staffInfo.mobile)) {
          Intent intent = new Intent(Intent.ACTION_DIAL);
          intent.setData(Uri.parse("tel:" + staffInfo.mobile));
          if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
          }
        }
        break;
      case R.id.menu_collect:
        if (staffInfo != null) {
          // The collect flag is flipped locally and the icon redrawn before the presenter is told,
          // so the icon changes at once.
          staffInfo.myincommonuse = !staffInfo.myincommonuse;
          invalidateOptionsMenu();
          presenter.loadStaffStatus(chatId);
        }
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Results from the group detail screen and the member picker are handled here, and result code
   * 55 is handled as well.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case REQUEST_CODE_GROUP_DETAIL:
          // Passes RESULT_OK on to this screen's caller. The group info is then reloaded, which
          // may have changed.
          setResult(RESULT_OK);
          if (isGroupChat()) {
            presenter.loadUserInfo(chatId, isGroupChat() ? "group" : "staff");
          }
          break;
        case REQUEST_CODE_AT_USER:
          // The picker returns the chosen MateEntity under "DATA".
          MateEntity mate = data.getParcelableExtra("DATA");
          TagSpan tagSpan = new TagSpan();
          tagSpan.setTag(mate);
          SpannableString targetText = new SpannableString("@" + mate.name);
          targetText.setSpan(tagSpan, 0, targetText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          Editable editable = inputView.getEditableText();
          // Replaces the last character (the "@" that opened the picker) with the tagged "@name",
          // then adds a space. For example, "hi @" becomes "hi @Name ".
          editable.replace(inputView.length() - 1, inputView.length(), targetText);
          inputView.append(" ");
          break;
        default:
          break;
      }
    } else if (resultCode == 55) {
      LibraryApplication.application.sendBroadcast(new Intent("com.evdevex.zhuike.marketing.MainMessageFragment"));
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override public void onBackPressed() {
    // Marks the chat read before leaving, with the type "group" or "person".
    presenter.markRead(chatId, isGroupChat() ? "group" : "person");
    super.onBackPressed();
  }

  /**
   * The recording is uploaded first. Only the upload callback builds and sends the sound message,
   * using the returned URL and the duration in the payload.
   */
  @Override public void onVoiceRecorded(final int duration, final String currentVoice) {
    Function1<PublishResult, Unit> onUploaded = new Function1<PublishResult, Unit>() {
      @Override
      public Unit invoke(PublishResult publishResult) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem customElem = new TIMCustomElem();
        TIMCustomElemDataSound soundData =
            new TIMCustomElemDataSound(getChatUserId(), getConversationId(),
                publishResult.videoUrl, duration);
        String data = soundData.toString();
        customElem.setData(data.getBytes());
        message.addElement(customElem);
        TIMMessageOfflinePushSettings pushSettings = new TIMMessageOfflinePushSettings();
        pushSettings.setEnabled(true);
        pushSettings.setDescr(buildDescription("[语音]"));
        pushSettings.getAndroidSettings().setTitle(getString(R.string.app_name));
        setOfflinePushSettings(message, pushSettings);
        conversation.sendMessage(message);
        return null;
      }
    };

    ((MessagePresenter) presenter).uploadSignedFile(currentVoice, onUploaded);

  }


  /**
   * Messages without content, or whose first payload has neither an id nor Text, get no menu.
   */
  private void showMessageMenu(View anchor, BaseMessage message) {
    MessageItem messageItem = message.getMessageItem();
    if (messageItem.getContent() == null || messageItem.getContent().isEmpty()) {
      return;
    }
    MessageItem.ContentBean contentBean = messageItem.getContent().get(0);
    MessageItem.MsgContentBean msgContent = contentBean.getMsgContent();
    if (StringUtil.isEmpty(msgContent.id) && StringUtil.isEmpty(msgContent.Text)) {
      return;
    }

    MessageActionPopup popup = new MessageActionPopup(this, message, (item, option) -> {
      switch (option.getId()) {
        case R.id.revert:
          // One listener serves both buttons, and only the positive button asks the presenter to
          // revoke. The control message goes out later, in onMessageRevoked.
          DialogInterface.OnClickListener listener = (dialog, which) -> {
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
              presenter.revokeMessage(message.getMessageItem());
            }
          };
          androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
          builder.setMessage("是否撤销这条消息?").setPositiveButton("确定", listener).setNegativeButton("取消", listener).show();
          break;
        case R.id.delete:
          DialogInterface.OnClickListener deleteListener = (dialog, which) -> {
            dialog.dismiss();
            if (which == DialogInterface.BUTTON_POSITIVE) {
              // Sends a "Del" control message with the message id and this user's id, then removes
              // the row locally at once without waiting for the send.
              TIMMessage deleteMessage = new TIMMessage();
              TIMCustomElem customElem = new TIMCustomElem();
              Map<String, String> params = new HashMap<>(3);
              params.put("type", "Del");
              params.put("id", msgContent.id);
              params.put("do_uid", getChatUserId());
              customElem.setData(JsonUtils.gson.toJson(params).getBytes());
              deleteMessage.addElement(customElem);
              conversation.sendMessage(deleteMessage);
              List<BaseMessage> list = adapter.getItems();
              int index = list.indexOf(message);
              list.remove(index);
              adapter.notifyItemRemoved(index);
            }
          };
          androidx.appcompat.app.AlertDialog.Builder deleteBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
          deleteBuilder.setMessage("是否删除这条消息?").setPositiveButton("确定", deleteListener).setNegativeButton("取消", deleteListener).show();
          break;

        case R.id.transmit:
          // Forwards the first payload to a chat-selection screen.
          startActivity(ChatDirectSelectActivity.Launcher.createIntent(this, msgContent));
          break;
      }
    });
    View v = popup.getContentView();
    // The popup is measured before it is shown so its size is known. The offsets center it on the
    // anchor's left edge and put it above the anchor. For example, a 200x80 popup on a 120-high
    // anchor gets offsets (-100, -200).
    v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int measuredHeight = v.getMeasuredHeight();
    popup.showAsDropDown(anchor, -v.getMeasuredWidth() / 2, -measuredHeight - anchor.getHeight());
  }

  @Override
  public void onMessageClick(String event, MessageItem message, int index) {
    // Reads the first content entry without a check, so the clicked item has to carry content.
    MessageItem.ContentBean contentBean = message.getContent().get(0);
    MessageItem.MsgContentBean msgContent = contentBean.getMsgContent();
    switch (event) {
      case "Image":
        String content = null;
        List<MessageItem.ImageInfoArray> imageInfoArray = msgContent.getImageInfoArray();
        if (imageInfoArray != null && imageInfoArray.size() > 0) {
          content = imageInfoArray.get(imageInfoArray.size() - 1).URL;
        } else {
          content = msgContent.content;
        }
        // Opens the gallery of every loaded image at the clicked one's index. The URL is chosen
        // with the same rule as collectImageUrls.
        startActivity(ImagePreviewActivity.Companion.createIntent(ChatActivity.this, imageUrls, imageUrls.indexOf(content)));
        break;
      case "Sound":
        presenter.sendMessage(message);
        break;
      case "Text":
        // Prefers Text over content, and only values that StringUtils accepts as a URL open in the
        // web view.
        String url = msgContent.getText() != null ? msgContent.getText() : msgContent.content;
        if (StringUtils.isUrl(url)) {
          startActivity(BaseWebViewActivity.generateIntent(this, url));
        }
        break;
    }
  }

  /**
   * Replaces the name and icon from the intent, so later getChatIcon calls return the loaded icon.
   */
  @Override public void showUserInfo(ChatUserInfo chatUserInfo) {
    chatName = chatUserInfo.name;
    chatIcon = chatUserInfo.icon;
    component.titleView.setText(chatName);
  }

  /**
   * Runs after the server accepts a revoke. It broadcasts a "Revoke" control message, then finds
   * the matching row by equals, marks it revoked and empties its content before redrawing it.
   */
  @Override public void onMessageRevoked(MessageItem message, BaseBean result) {
    TIMMessage recallMessage = new TIMMessage();
    TIMCustomElem element = new TIMCustomElem();
    Map<String, String> params = new HashMap<>(3);
    params.put("type", "Revoke");
    params.put("id", message.getContent().get(0).getMsgContent().id);
    params.put("do_uid", getChatUserId());
    element.setData(JsonUtils.gson.toJson(params).getBytes());
    recallMessage.addElement(element);
    conversation.sendMessage(recallMessage);

    List<BaseMessage> list = adapter.getItems();
    int index = CollectionsKt.indexOfFirst(list, (Function1<BaseMessage, Boolean>) it -> it.getMessageItem().equals(message));
    BaseMessage revokeMessage = list.get(index);
    revokeMessage.getMessageItem().revoke = true;
    revokeMessage.getMessageItem().setContent(new ArrayList<>());
    adapter.notifyItemChanged(index);
  }

  /**
   * Opens the card page for the given user id, whatever the online flag is.
   */
  @Override public void onStatusChanged(boolean isOnline, String userId) {
    startActivity(CardShareWebViewActivity.IntentFactory.createIntent(this, userId,
            true));
  }

  /**
   * New image URLs are added at the end, the newest position, which matches messages added at the
   * bottom of the list.
   */
  @Override public void addImageUrl(String url) {
    imageUrls.add(url);
  }

  /**
   * Releases the shared audio player and recorder and gives up audio focus, using the
   * request-based call on API 26 and later.
   */
  @Override protected void onDestroy() {
    AudioPlayerManager.getInstance().release();
    AudioRecorderManager.getInstance().release();
    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
      audioManager.abandonAudioFocusRequest(builder.build());
    } else {
      audioManager.abandonAudioFocus(focusChange -> {
      });
    }

    if (isGroupChat()) {
      // Clears this user's stored mention records for the group conversation when the screen
      // closes.
      messageDao.deleteByGroupIdAndUidScope(getConversationId(), loginInfo.id);
    }

    super.onDestroy();
  }

  /**
   * Visibility first follows the chat type. Once staffInfo is known, the card and phone items also
   * need its show flags, and the collect icon shows the current flag.
   */
  @Override public boolean onPrepareOptionsMenu(Menu menu) {
    menu.findItem(R.id.group_detail).setVisible(groupChat);
    menu.findItem(R.id.menu_collect).setVisible(!groupChat);
    menu.findItem(R.id.personal_detail).setVisible(!groupChat);
    menu.findItem(R.id.call_phone).setVisible(!groupChat);
    if (staffInfo != null) {
      menu.findItem(R.id.personal_detail).setVisible(!groupChat && staffInfo.isshowCard());
      menu.findItem(R.id.call_phone).setVisible(!groupChat && staffInfo.isShowMobile());
      menu.findItem(R.id.menu_collect).setIcon(staffInfo.myincommonuse ? R.drawable.collect_on : R.drawable.collect_normal);
    }
    return true;
  }

}
