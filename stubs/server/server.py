#!/usr/bin/env python3
"""Stand-in for the app's backend, the IP-lookup service and the Roku device, written for this
project (none of them can be had here). Standard library only.

  python3 stubs/server/server.py [--port 8080] [--roku-port 8060] [--data stubs/server/data.json]

Backend: GET /api.php?section=... with the headers the app sends (DEVICEID, USERNAME, PASSWORD,
REFERRALCODE, FAVCVE, TYPE), plus /logo.png, /Clip.mp4, /main_background.php, /AppUpdates/v<x>.apk
and the media under /media/. Answers are computed from the request and from the state loaded from
the data file, which is kept (and changed) while the server runs.
Linking (CodigoVinculacion): section=generarcodigo gives DEVICEID's pending code and its seconds
left ({"code", "expires_in"}); section=vincularcodigo&code=C, with an account's USERNAME/PASSWORD,
is the provider website's side and links the code's device to that account ("OK" or a message);
section=crearprueba&nombre=&email=&telefono= creates a trial account (data "trial_days") linked to
DEVICEID, one per device and per e-mail (data "trials"), answering "OK" or the refusal message.
IP lookup: GET /?format=json answers {"ip": "<the caller's address>"}.
Roku: POST /launch/<app>?... on the Roku port answers 200 and prints what it was asked to play.
"""
import argparse
import datetime
import json
import os
import random
import sys
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
MEDIA = os.path.join(HERE, "media")
TYPES = {".png": "image/png", ".mp4": "video/mp4", ".m3u8": "application/vnd.apple.mpegurl",
         ".ts": "video/mp2t", ".apk": "application/vnd.android.package-archive"}
FILES = {"/logo.png": "logo.png", "/Clip.mp4": "clip.mp4", "/main_background.php": "background.png"}


class State:
    """The data file, loaded once; devices, favourites and recents change while the server runs."""

    def __init__(self, path):
        with open(path) as f:
            self.data = json.load(f)
        self.lock = threading.Lock()
        self.today = datetime.date.today()
        self.accounts = {a["username"]: a for a in self.data["accounts"]}
        self.devices = {}  # device id -> username
        for account in self.data["accounts"]:
            for device in account.get("devices", []):
                self.devices[device] = account["username"]
        self.favorites = {d: list(f) for d, f in self.data.get("favorites", {}).items()}
        self.recents = {}

    def account_of(self, device):
        return self.accounts.get(self.devices.get(device))

    def vencimiento(self, account):
        """The expiry as the app reads it, "YYYY-MM-DD-<days left> 00:00", or "Expired"."""
        days = account["days"]
        if days <= 0:
            return "Expired"
        end = self.today + datetime.timedelta(days=days)
        return "%s-%d 00:00" % (end.isoformat(), days)

    def offered_versions(self):
        """The versions the server offers: the data's and those of single accounts."""
        return {self.data["app_version"]} | {a["app_version"] for a in self.accounts.values() if "app_version" in a}

    def linking_code(self, account):
        return {"linking_code": [{
            "app_version": account.get("app_version", self.data["app_version"]),
            "status": account["status"],
            "link_username": account["username"],
            "link_pass": account["password"],
            "myReferralCode": account["referral_code"],
            "referredBy": account.get("referred_by", "No Referrer"),
            "pin": account["pin"],
            "timer": account["timer"],
            "vencimiento": self.vencimiento(account),
        }]}


class Handler(BaseHTTPRequestHandler):
    state = None

    def log_message(self, fmt, *args):
        sys.stderr.write("server: " + (fmt % args) + "\n")

    def send(self, body, status=200, ctype="application/json"):
        if isinstance(body, (dict, list)):
            body = json.dumps(body)
        if isinstance(body, str):
            body = body.encode()
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def base(self):
        return "http://" + self.headers.get("Host", "127.0.0.1")

    def media_url(self, path):
        """Data files name media by path; the app gets them as URLs on this server."""
        return path if path.startswith("http") else self.base() + path

    def do_HEAD(self):
        self.do_GET()

    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path == "/" and query.get("format") == "json":
            return self.send({"ip": self.client_address[0]})
        if url.path == "/api.php":
            with self.state.lock:
                return self.api(query.get("section", ""), query)
        if url.path.startswith("/AppUpdates/v") and url.path.endswith(".apk"):
            version = url.path[len("/AppUpdates/v"):-len(".apk")]
            if version not in self.state.offered_versions():
                return self.send("no such version", 404, "text/plain")
            return self.send(b"APK placeholder for version " + version.encode() + b"\n" * 4096,
                             ctype=TYPES[".apk"])
        name = FILES.get(url.path) or (url.path[len("/media/"):] if url.path.startswith("/media/") else None)
        path = os.path.realpath(os.path.join(MEDIA, name)) if name else None
        if path and path.startswith(MEDIA + os.sep) and os.path.isfile(path):
            with open(path, "rb") as f:
                return self.send(f.read(), ctype=TYPES.get(os.path.splitext(path)[1], "application/octet-stream"))
        self.send("not found", 404, "text/plain")

    def api(self, section, query):
        state, device = self.state, self.headers.get("DEVICEID", "")
        account = state.account_of(device)
        if section == "verificaruser":
            user, password = self.headers.get("USERNAME"), self.headers.get("PASSWORD")
            if user and password:
                match = state.accounts.get(user)
                if match and match["password"] == password and device:
                    state.devices[device] = user
                    account = match
            return self.send(state.linking_code(account) if account else {"linked": False})
        if section == "get_sections":
            return self.send({"sections": [dict(s, logo_url=self.media_url(s["logo_url"]))
                                           for s in state.data["sections"]]})
        if section == "unlink":
            if not account:
                return self.send("false", ctype="text/plain")
            del state.devices[device]
            return self.send("true", ctype="text/plain")
        if section == "addReferral":
            code = self.headers.get("REFERRALCODE", "")
            if not device:
                return self.send("E1", ctype="text/plain")
            if not account:
                return self.send("E2", ctype="text/plain")
            if account.get("referred_by", "No Referrer") != "No Referrer":
                return self.send("E3", ctype="text/plain")
            owner = next((a for a in state.accounts.values() if a["referral_code"] == code), None)
            if owner is None:
                return self.send("Referral code not found", ctype="text/plain")
            if owner is account:
                return self.send("You can't use your own referral code", ctype="text/plain")
            account["referred_by"] = owner["username"]
            return self.send("OK", ctype="text/plain")
        if section == "addRecent":
            state.recents.setdefault(device, []).append({"type": query.get("rType"), "cve": query.get("cve")})
            return self.send({"result": "OK"})
        if section in LINKING:
            return LINKING[section](self, state, device, query)
        answer = self.catalogue(section, query)
        if answer is not None:
            return self.send(answer)
        if section in ("live_categories", "live_channels", "liveFavorites", "favorites"):
            return self.live(section, query, device, account)
        return self.send({"error": "unknown section " + section}, 404)

    def catalogue(self, section, query):
        """Movie and serie sections: section=<categoria_api> gives the categories of data[section],
        section=<busqueda_api>&cve=<category> the titles of data[section] in that category, and
        section=capitulo&cve=<serie> the serie's seasons, each a list of episodes. None otherwise."""
        data = self.state.data
        kinds = [s for s in data["sections"] if s["type"] in ("movie", "serie")]
        urls = lambda item: {k: self.media_url(v) if k in ("image", "trailer", "video") and v else v
                             for k, v in item.items()}
        if section in [s["categoria_api"] for s in kinds]:
            return {"Categories": [c["cve"] for c in data[section]],
                    "CategorieName": [c["name"] for c in data[section]]}
        if section in [s["busqueda_api"] for s in kinds]:
            return {"titles": [urls(t) for t in data[section] if str(t["category"]) == query.get("cve")]}
        if section == "capitulo":
            return {"seasons": [[urls(e) for e in season] for season in data["seasons"].get(query.get("cve"), [])]}
        return None

    # Live TV (TvView): categories, channels with their guide, favourites.
    def live(self, section, query, device, account):
        state, data = self.state, self.state.data
        if section == "live_categories":
            return self.send({"Categories": [c["cve"] for c in data["live_categories"]],
                              "CategorieName": [c["name"] for c in data["live_categories"]]})
        favorites = state.favorites.setdefault(device, []) if account else []
        if section == "favorites":
            cve = self.headers.get("FAVCVE", "")
            if not account or self.headers.get("TYPE") not in [s["busqueda_api"] for s in data["sections"]] \
                    or cve not in [c["cve"] for c in data["live_channels"]]:
                return self.send("false", ctype="text/plain")
            favorites.remove(cve) if cve in favorites else favorites.append(cve)
            return self.send("true", ctype="text/plain")
        if section == "liveFavorites" or query.get("cve") == "0":  # slot 0 of the guide: the favourites
            channels = [c for f in favorites for c in data["live_channels"] if c["cve"] == f]
            # No favourites: the answer has no "live" (TvView then tells how to add them).
            return self.send({"live": [self.live_channel(c, favorites) for c in channels]} if channels else {})
        return self.send({"live": [self.live_channel(c, favorites) for c in data["live_channels"]
                                   if str(c["category"]) == query.get("cve")]})

    def live_channel(self, channel, favorites):
        """A channel as TvView reads it: most fields under the tokens of the ids that read them."""
        fields = {"cve": channel["cve"], "channelDesc": channel["name"], "iconChannel": self.media_url(channel["logo"]),
                  "user_agent": self.state.data["live_user_agent"], "isFav": channel["cve"] in favorites,
                  "mediacontent": {"url": self.media_url(channel["url"]), "format": channel["format"]},
                  "paid": str(channel["paid"])}
        for n, (show, start, end) in enumerate(live_guide(channel["shows"], datetime.datetime.now())):
            slot = "Now" if n == 0 else "Next" if n == 1 else "Next%d" % n
            fields.update({slot: show["title"], slot + "Descrip": show["descrip"], slot + "Peliculas": "",
                           slot + "IniTime": clock(start), slot + "FinTime": clock(end),
                           slot + "Duration": show.get("hours", 1)})
        fields["NowSub"] = fields["Now"]
        row = {k: fields[k] for k in ("cve", "channelDesc", "iconChannel", "user_agent", "isFav", "Now",
                                      "NowDescrip", "NowSub", "NowIniTime", "NowFinTime", "NowDuration")}
        for name, ids in self.state.data["live_keys"].items():
            for key_id in ids:
                row[paranoid_token(key_id)] = fields[name]
        return row


# Linking screen (CodigoVinculacion): codes, the code's website side, trial profiles.
CODE_SECONDS = 600
CODES = {}  # pending linking code -> (device, valid until)


def generarcodigo(handler, state, device, query):
    """The pending linking code of this DEVICEID, new or still valid, and its seconds left."""
    if not device:
        return handler.send({"error": "no DEVICEID"}, 400)
    now = time.time()
    for code, (dev, until) in list(CODES.items()):
        if until <= now:
            del CODES[code]
        elif dev == device:
            return handler.send({"code": code, "expires_in": int(until - now)})
    code = "".join(random.choice("ABCDEFGHJKLMNPQRSTUVWXYZ23456789") for _ in range(6))
    CODES[code] = (device, now + CODE_SECONDS)
    return handler.send({"code": code, "expires_in": CODE_SECONDS})


def vincularcodigo(handler, state, device, query):
    """The website's side: USERNAME/PASSWORD of an account and ?code= link the code's device to it."""
    match = state.accounts.get(handler.headers.get("USERNAME", ""))
    if not match or match["password"] != handler.headers.get("PASSWORD"):
        return handler.send("Wrong username or password", 403, "text/plain")
    pending = CODES.pop(query.get("code", "").strip().upper(), None)
    if not pending or pending[1] <= time.time():
        return handler.send("No such code, or it has expired", 404, "text/plain")
    state.devices[pending[0]] = match["username"]
    return handler.send("OK", ctype="text/plain")


def crearprueba(handler, state, device, query):
    """A trial account for DEVICEID from ?nombre=&email=&telefono=, linked to it: one per device and per e-mail."""
    name, phone = query.get("nombre", "").strip(), query.get("telefono", "").strip()
    email = query.get("email", "").strip().lower()
    if not (device and name and email and phone):
        return handler.send("Name, e-mail and phone number are needed", ctype="text/plain")
    if "@" not in email:
        return handler.send("This e-mail address is not valid", ctype="text/plain")
    trials = state.data.setdefault("trials", [])
    if any(t["device"] == device for t in trials):
        return handler.send("This device has already had a free trial", ctype="text/plain")
    if any(t["email"] == email for t in trials):
        return handler.send("This e-mail address has already had a free trial", ctype="text/plain")
    trials.append({"device": device, "email": email})
    account = {"username": email, "password": "%06d" % random.randrange(10 ** 6), "status": "true",
               "days": state.data.get("trial_days", 7), "pin": "0000", "timer": 30,
               "referral_code": "TRIAL-%d" % len(trials), "name": name, "phone": phone}
    state.accounts[email] = account
    state.devices[device] = email
    return handler.send("OK", ctype="text/plain")


LINKING = {"generarcodigo": generarcodigo, "vincularcodigo": vincularcodigo, "crearprueba": crearprueba}


def paranoid_token(key_id):
    """The token that the app's Deobfuscator stand-in gives for a string id (the same mix as its Java)."""
    mask = (1 << 64) - 1
    h = key_id & mask
    h ^= h >> 33
    h = (h * 0xff51afd7ed558ccd) & mask
    h ^= h >> 33
    h = (h * 0xc4ceb9fe1a85ec53) & mask
    h ^= h >> 33
    return "#FF%06X" % (h & 0xFFFFFF)


def live_guide(shows, now):
    """Ten (show, start, end) slots from the one on air now; the shows repeat in turn from midnight."""
    start, n = now.replace(hour=0, minute=0, second=0, microsecond=0), 0
    while start + datetime.timedelta(hours=shows[n % len(shows)].get("hours", 1)) <= now:
        start += datetime.timedelta(hours=shows[n % len(shows)].get("hours", 1))
        n += 1
    slots = []
    for k in range(10):
        show = shows[(n + k) % len(shows)]
        end = start + datetime.timedelta(hours=show.get("hours", 1))
        slots.append((show, start, end))
        start = end
    return slots


def clock(t):
    """A time as the guide spells it, "h:mm AM"."""
    return "%d:%02d %s" % (t.hour % 12 or 12, t.minute, "AM" if t.hour < 12 else "PM")


class Roku(BaseHTTPRequestHandler):
    def log_message(self, fmt, *args):
        pass

    def do_POST(self):
        length = int(self.headers.get("Content-Length") or 0)
        if length:
            self.rfile.read(length)
        url = urlparse(self.path)
        print("roku: launch %s %s" % (url.path, json.dumps({k: v[0] for k, v in parse_qs(url.query).items()})), flush=True)
        self.send_response(200 if url.path.startswith("/launch/") else 404)
        self.send_header("Content-Length", "0")
        self.end_headers()


def main():
    parser = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--roku-port", type=int, default=8060)
    parser.add_argument("--data", default=os.path.join(HERE, "data.json"))
    args = parser.parse_args()
    Handler.state = State(args.data)
    backend = ThreadingHTTPServer((args.host, args.port), Handler)
    try:
        roku = ThreadingHTTPServer((args.host, args.roku_port), Roku)
        threading.Thread(target=roku.serve_forever, daemon=True).start()
    except OSError as e:  # another instance already plays the Roku device
        print("server: Roku port %d not taken: %s" % (args.roku_port, e), flush=True)
    print("server: backend and IP lookup on http://%s:%d, Roku on port %d" % (args.host, backend.server_port, args.roku_port), flush=True)
    backend.serve_forever()


if __name__ == "__main__":
    main()
