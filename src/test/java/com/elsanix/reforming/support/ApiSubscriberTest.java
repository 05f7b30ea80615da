/*
 * Checks how ApiSubscriber sorts server answers, using the app's Retrofit instance against the
 * stub server with test-only paths. Each path is posted in turn with name 苹果, and its answer is
 * recorded as a string before the next request goes out, so the list keeps path order. A Fail
 * thrown by a handler and a path with no handler both reach onFail. A payload and a null payload
 * both reach onSuccess.
 */
package com.elsanix.reforming.support;

import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.network.ApiSubscriber;
import com.elsanix.reforming.network.HttpResult;
import com.elsanix.reforming.network.RetrofitInstance;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * ApiSubscriber's rules on real answers, through the app's Retrofit and the stub server with a few
 * test-only paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiSubscriberTest {

    /** A bean of the ds payload. */
    static class Named {
        /**
         * Read from the name property of the ds object that the Test/named handler builds.
         */
        String name;
    }

    interface TestApi {
        @FormUrlEncoded
        @POST("{path}")
        Observable<HttpResult<Named>> call(@Path(value = "path", encoded = true) String path, @Field("name") String name);
    }

    @Test
    public void successGoesToOnSuccessFailureAndHttpErrorsToOnFail() throws Exception {
        StubServer server = TestHelper.server();
        server.on("Test/fail", r -> {
            throw new StubServer.Fail("没有" + r.get("name"));
        });
        server.on("Test/named", r -> {
            JsonObject ds = new JsonObject();
            ds.addProperty("name", r.get("name"));
            return ds;
        });
        server.on("Test/none", r -> null);

        final List<String> seen = new ArrayList<>();
        for (String path : new String[]{"Test/fail", "Test/named", "Test/none", "Test/absent"}) {
            // This is taken before the call, so the wait below ends exactly when this path's one
            // answer is added.
            final int answers = seen.size() + 1;
            RetrofitInstance.Instance().create(TestApi.class).call(path, "苹果")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<Named>() {
                        @Override
                        public void onSuccess(Named data) {
                            seen.add(data == null ? "success null" : "success " + data.name);
                        }

                        @Override
                        public void onFail(String hintContent) {
                            seen.add("fail " + hintContent);
                        }
                    });
            TestHelper.waitFor(() -> seen.size() == answers);
        }
        // In order: Test/fail throws Fail with 没有 plus 苹果; Test/named echoes 苹果; Test/none gives a
        // null ds, which is still a success; Test/absent has no handler, so the HTTP error text
        // Not Found becomes the hint.
        assertEquals("[fail 没有苹果, success 苹果, success null, fail Not Found]", seen.toString());
    }
}
