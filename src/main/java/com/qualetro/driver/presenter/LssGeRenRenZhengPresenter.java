/*
 * Drives LssGeRenRenZhengView through three server calls: the idOCR call, the faceSwiping call,
 * and a direct OkGo GET that submits a name, ID number and face URL. The first two go through the
 * inherited requestInterface with an Rx Subscriber. The third builds its own request with the
 * token header and parses the body with GsonUtils. In every path, a response code of 200 goes to
 * the view's success callback. Any other code sends the server's message to the matching error
 * callback, and a transport failure sends a fixed server-busy text.
 */
package com.qualetro.driver.presenter;

import com.qualetro.driver.bean.FaceSwiping;
import com.qualetro.driver.bean.FaceSwipingResultBean;
import com.qualetro.driver.bean.IdCard;
import com.qualetro.driver.presenter.base.BasePresenterImp;
import com.qualetro.driver.ui.view.LssGeRenRenZhengView;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import rx.Subscriber;

public class LssGeRenRenZhengPresenter extends BasePresenterImp<LssGeRenRenZhengView> {

     /**
      * Forwards the token, image data and side to idOCR as given. On a 200 code the whole IdCard
      * bean goes to the view, so the view reads any fields it needs from it.
      */
     public void getIDCard(String token,String dataUrl,String side){
          requestInterface(api.idOCR(token, dataUrl, side), new Subscriber<IdCard>() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                    // Any error reaching onError shows only this fixed text, never details of the
                    // failure.
                    view.getMessageError("服务器繁忙,请稍后再试");
               }

               @Override
               public void onNext(IdCard idCard) {
                    if (idCard.code == 200) {
                         view.getMessageSuccess(idCard);
                    } else {
                         view.getMessageError(idCard.message);
                    }
               }
          });
     }

     /**
      * businessType and type are forwarded untouched. Errors here go to getFaceSwipingError rather
      * than getMessageError, so the view can tell this step's failures from the idOCR step.
      */
     public void getFaceSwipingUrl(String token,String name,String idNo,int businessType,int type){
          requestInterface(api.faceSwiping(token, name, idNo, businessType, type), new Subscriber<FaceSwiping>() {
               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                    view.getFaceSwipingError("服务器繁忙,请稍后重试");
               }

               @Override
               public void onNext(FaceSwiping faceSwiping) {
                    if (faceSwiping.code == 200) {
                         view.getFaceSwipingSuccess(faceSwiping);
                    } else {
                         view.getFaceSwipingError(faceSwiping.message);
                    }
               }
          });
     }

     public void FaceSwiping(String token,String name,String idNo,String faceUrl) {
          // This request is built directly on OkGo instead of requestInterface, and nothing in
          // this method passes it to addSubscription.
          OkGo.<String>get("https://freight.example/jeecg-boot/esign/faceSwiping")
                  .headers("X-Access-Token", token)
                  .params("name", name)
                  .params("idNo", idNo)
                  .params("faceUrl", faceUrl)
                  .execute(new StringCallback() {
                       @Override
                       public void onSuccess(Response<String> response) {
                            FaceSwipingResultBean faceSwipingResultBean = GsonUtils.fromJson(response.body(), FaceSwipingResultBean.class);
                            // Success is decided by the code field inside the JSON body, not by
                            // the HTTP status. Both branches pass on only the message text.
                            if(faceSwipingResultBean.code == 200){
                                 view.vertifySuccess(faceSwipingResultBean.message);
                            }else{
                                 view.vertifyError(faceSwipingResultBean.message);
                            }
                       }

                       @Override
                       public void onError(Response<String> response) {
                            // OkGo calls this for HTTP or transport failures, and the user sees
                            // the fixed busy text instead of any server message.
                            view.vertifyError("服务器繁忙,请稍后再试");
                       }
                  });
     }
}
