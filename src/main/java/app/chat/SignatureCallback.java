/*
 * Second step of uploadSignedFile: once the signature request succeeds, it builds PublishParams
 * from the returned signature and the stored local path and starts a VoicePublisher. It then
 * attaches a SignatureResultListener that forwards the final PublishResult to the caller's
 * function.
 */
package app.chat;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Map;

import app.voice.PublishParams;
import app.voice.PublishResult;
import app.voice.VoicePublisher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignatureCallback extends Lambda implements Function1 {
   final String path;
   final Function1<PublishResult, Unit> callback;

   SignatureCallback(String path, Function1<? super PublishResult, Unit> callback) {
      super(1);
      this.path = path;
      // The wildcard type is cast away so the listener can hold a plain Function1 of
      // PublishResult.
      this.callback = (Function1<PublishResult, Unit>) callback;
   }

   @Override
   public Object invoke(Object o) {
      onSuccess((BaseBean<Map<String, String>>) o);
      return Unit.INSTANCE;
   }

   public final void onSuccess(BaseBean<Map<String, String>> bean) {
      // A new publisher is created for each signed upload, built on the application context.
      VoicePublisher publisher = new VoicePublisher(LibraryApplication.application);
      PublishParams params = new PublishParams();
      // The "signature" value goes into signature and the local path into filePath. If the key is
      // absent, Map.get leaves signature null.
      params.signature = bean.data.get("signature");
      params.filePath = path;
      publisher.publish(params);
      publisher.setCallback(new SignatureResultListener(callback));
   }
}
