// Stand-in for WeChat's sign-in web API (GET sns/oauth2/access_token and sns/userinfo), which cannot
// be had here; StandInServer serves it under /sns/. Nobody is signed in to WeChat unless a test's own
// call (StandInServer.weChatSignIn) signs a user in: that hands out the one-time code that WeChat
// puts in its SendAuth answer to the app. Failures answer {errcode, errmsg} as the real API does.
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Hands out codes and tokens kept in memory, each code good for one exchange.
 */
class WeChatApi {
    private final Map<String, Map<String, Object>> codes = new HashMap<>(), tokens = new HashMap<>();

    synchronized void reset() {
        codes.clear();
        tokens.clear();
    }

    synchronized String signIn(String openid, String nickname, String headimgurl) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, Service.obj("openid", openid, "nickname", nickname, "headimgurl", headimgurl, "unionid", openid));
        return code;
    }

    synchronized Map<String, Object> call(String path, Map<String, String> p) {
        if (path.endsWith("/sns/oauth2/access_token")) {
            Map<String, Object> user = codes.remove(p.getOrDefault("code", ""));
            if (user == null) return Service.obj("errcode", 40029, "errmsg", "invalid code");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user);
            // Unlike WeChat, this stub ignores appid, secret and grant_type, omits refresh_token
            // and never expires the token despite expires_in.
            return Service.obj("access_token", token, "expires_in", 7200, "openid", user.get("openid"), "scope", "snsapi_userinfo");
        }
        if (path.endsWith("/sns/userinfo")) {
            Map<String, Object> user = tokens.get(p.getOrDefault("access_token", ""));
            if (user == null || !user.get("openid").equals(p.get("openid"))) return Service.obj("errcode", 40001, "errmsg", "invalid access_token");
            return user;
        }
        return Service.obj("errcode", 40066, "errmsg", "invalid url");
    }
}
