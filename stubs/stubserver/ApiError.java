// Part of the stand-in backend for tests and the start command: an error reply in the app's envelope.
package stubserver;

/** Thrown by a handler; the server answers {"code":code,"data":null,"message":message}. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, message);
    }

    static ApiError notLoggedIn() {
        return new ApiError(401, "请先登录");
    }

    static ApiError notFound(String message) {
        return new ApiError(404, message);
    }

    /** Every payment, recharge or paid subscription ends here: nothing is ever paid. */
    static ApiError unpaid(String what) {
        return new ApiError(402, what + "未支付：测试服务器不收款，订单未完成");
    }
}
