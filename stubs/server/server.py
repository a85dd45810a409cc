#!/usr/bin/env python3
"""Stand-in for the app's content server and its event/feedback/online-config and pay services.

Serves the JSON lists behind app/core/base/config/ApiUrls (/jsons/...), the AI-writing template
list and templates (/handwriting/...), the policy pages (/html/...) from data/, and answers the
MTA (/mta/...) and pay (/pay/...) requests the way com.valsavia.mta.util.XMBSign reads them:
a plain JSON {"result_code": ..., "result_data": "..."}. Request parameters arrive as one
"data" value: the JSON object of the parameters in URL-safe Base64 (XMBSign.buildUrlData).
Events and feedback are appended to records/*.jsonl under $STANDIN_RECORDS (default: the system
temp dir). Pay always answers unpaid: no order is created and no order is confirmed.

Start:  python3 stubs/server/server.py [port]     (default port 8765, bound to 127.0.0.1)
"""
import base64
import json
import os
import sys
import tempfile
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
RECORDS = os.environ.get("STANDIN_RECORDS", os.path.join(tempfile.gettempdir(), "standin-server"))
TYPES = {".json": "application/json; charset=utf-8", ".html": "text/html; charset=utf-8"}


def decode_data(value):
    """Reverse of XMBSign.buildUrlData: URL-safe Base64 of a JSON object."""
    if not value:
        return {}
    value += "=" * (-len(value) % 4)
    return json.loads(base64.urlsafe_b64decode(value.encode()).decode("utf-8"))


def result(code, data):
    return {"result_code": code, "result_data": data}


def record(kind, params):
    os.makedirs(RECORDS, exist_ok=True)
    with open(os.path.join(RECORDS, kind + ".jsonl"), "a", encoding="utf-8") as f:
        f.write(json.dumps({"time": int(time.time()), "params": params}, ensure_ascii=False) + "\n")


def records(kind):
    path = os.path.join(RECORDS, kind + ".jsonl")
    if not os.path.isfile(path):
        return []
    with open(path, encoding="utf-8") as f:
        return [json.loads(line) for line in f if line.strip()]


def read_json(*parts):
    with open(os.path.join(ROOT, *parts), encoding="utf-8") as f:
        return json.load(f)


def mta(path, params):
    if path == "/mta/event":
        record("events", params)
        return result(200, json.dumps(params, ensure_ascii=False))
    if path == "/mta/feedback":
        record("feedback", params)
        return result(200, json.dumps(params, ensure_ascii=False))
    if path == "/mta/feedback/news":
        # the feedback this device sent (matched by xmb_imei), newest first; no replies are written
        size = int(params.get("size") or 10)
        device = params.get("xmb_imei")
        news = [{"id": n, "content": r["params"].get("content"), "reply": "",
                 "create_time": time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(r["time"]))}
                for n, r in enumerate(records("feedback"), 1) if device and r["params"].get("xmb_imei") == device]
        return result(200, json.dumps(news[::-1][:size], ensure_ascii=False))
    if path == "/mta/config":
        configs = read_json("mta", "online_config.json")
        key = params.get("app_key")
        if key not in configs:
            return result(-1, "40001: unknown app_key")
        return result(200, json.dumps(configs[key], ensure_ascii=False))
    return None


def pay(path, params):
    if path == "/pay/weixin/order":
        record("pay_orders", {k: v for k, v in params.items() if k != "weixinpay_sys_key"})
        return result(-1, None)
    if path == "/pay/weixin/query":
        return result(-1, "unpaid")
    return None


class Handler(BaseHTTPRequestHandler):

    def send(self, status, body, ctype):
        data = body.encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def answer(self, form):
        url = urlparse(self.path)
        query = parse_qs(url.query)
        query.update(form)
        path = url.path.rstrip("/")
        if path.startswith("/mta/") or path.startswith("/pay/"):
            try:
                params = decode_data((query.get("data") or [""])[0])
            except Exception:
                self.send(400, json.dumps(result(-1, "bad data")), TYPES[".json"])
                return
            body = (mta if path.startswith("/mta/") else pay)(path, params)
            if body is None:
                self.send(404, "not found", "text/plain")
            else:
                self.send(200, json.dumps(body, ensure_ascii=False), TYPES[".json"])
            return
        file = os.path.normpath(os.path.join(ROOT, path.lstrip("/")))
        if not file.startswith(ROOT + os.sep) or not os.path.isfile(file):
            self.send(404, "not found", "text/plain")
            return
        with open(file, encoding="utf-8") as f:
            text = f.read()
        # template lists name their template files under this server's own address
        text = text.replace("{BASE}", "http://" + self.headers.get("Host", "127.0.0.1"))
        self.send(200, text, TYPES.get(os.path.splitext(file)[1], "application/octet-stream"))

    def do_GET(self):
        self.answer({})

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        self.answer(parse_qs(self.rfile.read(length).decode("utf-8")) if length else {})


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else int(os.environ.get("STANDIN_PORT", "8765"))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("stand-in server on http://127.0.0.1:%d (data %s, records %s)" % (port, ROOT, RECORDS), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
