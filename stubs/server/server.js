'use strict';
// Stand-in for the app's servers, for running the app under Robolectric (see README.md beside this file).
// One HTTPS server on 127.0.0.1:443 answers every made-up host the app names (the Host header tells them
// apart): the REST paths, Socket.IO 2 (Engine.IO v3) on the default path for the live, scout, distribution,
// ticket and calculator sockets, and a second Socket.IO server on /client/distribution/sio2 for cash-out.
// Data comes from data.json; users, sessions, balances, tickets and settings are kept in memory while it runs.
const https = require('https');
const fs = require('fs');
const path = require('path');
const zlib = require('zlib');
const crypto = require('crypto');
const socketIo = require('socket.io');

const D = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const RUN = process.env.STUB_RUN_DIR || path.join(__dirname, 'run');
const PORT = +(process.env.STUB_PORT || 443);
const T0 = Date.now();
const TAX = D.taxes;

// ---------- helpers ----------
const r2 = (x) => Math.round(x * 100) / 100;
const cents = (km) => Math.round(km * 100);
const pad = (n, w = 2) => String(n).padStart(w, '0');
const ymd = (d) => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;
const hms = (d) => `${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
const localIso = (ms) => { const d = new Date(ms); return `${ymd(d)}T${hms(d)}`; };
const spaced = (ms) => { const d = new Date(ms); return `${ymd(d)} ${hms(d)}`; };
const dotted = (ms) => { const d = new Date(ms); return `${pad(d.getDate())}.${pad(d.getMonth() + 1)}.${d.getFullYear()}. ${hms(d)}`; };
const iso = (ms) => new Date(ms).toISOString();
const uuid = () => crypto.randomUUID();
const token = () => crypto.randomBytes(24).toString('hex');
let seq = 1000;
const nextId = () => ++seq;
const hash = (prefix) => prefix + crypto.randomBytes(6).toString('hex').toUpperCase().slice(0, 10);
// Dates arrive as "yyyy-MM-dd HH:mm[:ss]", "yyyy-MM-ddTHH:mm:ss", "yyyy-MM-dd" (local time), ISO with zone, or millis.
function parseDate(s, endOfDay) {
  if (s == null || s === '') return NaN;
  s = String(s).trim();
  if (/^\d{10,}$/.test(s)) return +s;
  if (/^\d{4}-\d\d-\d\d$/.test(s)) s += endOfDay ? 'T23:59:59' : 'T00:00:00';
  return Date.parse(s.replace(' ', 'T'));
}
function comb(n, k) { if (k < 0 || k > n) return 0; let r = 1; for (let i = 1; i <= k; i++) r = r * (n - k + i) / i; return Math.round(r); }
function combos(arr, k, start = 0, cur = [], out = []) {
  if (cur.length === k) { out.push(cur.slice()); return out; }
  for (let i = start; i <= arr.length - (k - cur.length); i++) { cur.push(arr[i]); combos(arr, k, i + 1, cur, out); cur.pop(); }
  return out;
}
const payoutTax = (win) => (win > TAX.payoutFreeUpTo ? r2(win * TAX.payout) : 0);
const b64z = (obj) => zlib.deflateSync(Buffer.from(JSON.stringify(obj))).toString('base64');

// Error body in the shape the presenters read: {error:{code, ErrorMessages:[{Key, Message}]}, message, status_code}.
function fail(status, ...msgs) {
  const list = msgs.map((m) => (typeof m === 'string' ? { Key: '', Message: m } : m));
  return [status, { error: { code: status, ErrorMessages: list }, message: list[0].Message, status_code: status }];
}
const unauthorized = () => fail(401, 'Korisnik nije prijavljen');
const ok = (data, extra) => [200, Object.assign({ error: null, data, status_code: 200, message: 'OK' }, extra)];

// ---------- state ----------
const freshState = () => ({
  users: D.users.map((u) => newUser(u)),
  tokens: new Map(), // token -> {sess, kind}
  vouchersUsed: new Set(),
  requests: new Map(), // requestUuid -> {product, status, ticket, reason}
  pm: [], live: [], lotto: [], codes: new Map(), reoffers: new Map(),
  version: Object.assign({}, D.version),
  liveRules: JSON.parse(JSON.stringify(D.liveRules)), // live config rules (POST /__stub/liveRule changes one)
  fails: {}, // path -> how many more requests to it answer 500 (POST /__stub/fail)
  drops: {}, // path -> how many more requests to it get no HTTP answer, only a broken line (POST /__stub/fail with drop)
  liveDown: false, // the live host's sockets dropped and refused (POST /__stub/liveDown)
});
const S = freshState();
function newUser(u) {
  return Object.assign({ winnings: 0, limits: [], turnOffs: [], payments: [], payouts: [], transactions: [],
    notifications: D.notificationTypes.map((id) => ({ notificationTypeId: id, selected: true,
      notificationTypeCommunicationTypeModels: D.communicationTypes.map((c) => ({ communicationTypeId: c, selected: c === D.communicationTypes[0] })) })) }, u);
}
const userBy = (f) => S.users.find(f);
function login(u) {
  const sess = { uid: u.uid, access: token(), refresh: token(), seven: token(), LT_BIH: token(), LT_BIH_BET: token(), LT_BIH_PRT: token() };
  for (const k of ['access', 'refresh', 'seven', 'LT_BIH', 'LT_BIH_BET', 'LT_BIH_PRT']) S.tokens.set(sess[k], { sess, kind: k });
  return sess;
}
// The user a token of the given kind belongs to, or undefined.
function tokenUser(t, kind) {
  const e = S.tokens.get(String(t || '').replace(/^Bearer\s+/i, ''));
  return e && e.kind === kind ? userBy((u) => u.uid === e.sess.uid) : undefined;
}
const bearer = (c, kind = 'access') => tokenUser(c.headers.authorization, kind);
const excludedUntil = (u) => u.turnOffs.filter((t) => parseDate(t.blockingDateTo) > Date.now()).map((t) => t.blockingDateTo)[0];
// Total of a kind of movement ("Deposit" pay-ins or "Betting" stakes) over the last days, in cents.
function spent(u, kind, days) {
  const since = Date.now() - days * 86400000;
  return u.transactions.filter((t) => t.kind === kind && parseDate(t.creationDate) >= since).reduce((s, t) => s + Math.abs(t.amount), 0);
}
function limitError(u, kind, amount) {
  for (const l of u.limits) {
    if (l.userAmountLimitType === kind && spent(u, kind, l.daysSpan) + amount > l.limitAmount) {
      return `Prekoračen limit: ${l.userAmountLimitTypeDisplayName} (${(l.limitAmount / 100).toFixed(2)} KM za ${l.daysSpan} dana)`;
    }
  }
  return null;
}
// Moves money on the user's account (cents, + in, - out) and records the movement.
function move(u, amount, kind, description, extra = {}) {
  u.balance += amount;
  const t = Object.assign({ id: nextId(), type: amount >= 0 ? 'Credit' : 'Debit', description, creationDate: localIso(Date.now()),
    reference: null, roundNumber: '', amount, taxAmount: 0, bettingLink: '', gameType: '', gameId: 0, kind }, extra);
  u.transactions.unshift(t);
  if (kind === 'Deposit') u.payments.unshift({ id: t.id, description, paymentIncomingDate: t.creationDate, amount });
  return t;
}
function balanceView(u) {
  const reserve = u.payouts.filter((p) => p.pending).reduce((s, p) => s + p.amount, 0);
  const bonuses = u.bonuses || []; const bonus = (k) => bonuses.reduce((s, x) => s + x[k], 0);
  const b = { availableForPlay: u.balance, availableForBetting: u.balance, availableForPayout: u.balance,
    availableConditionalBonusAmount: bonus('conditionalAmount'), availableBonusAmount: bonus('amount'), creditAmountAvailable: Math.max(0, u.balance - u.winnings),
    gameWinningAmountAvailable: Math.min(u.balance, u.winnings), reserveAmount: reserve, bigWinsUnconfirmedAmount: 0, availableBonuses: bonuses };
  return Object.assign({ data: Object.assign({}, b) }, b);
}

// ---------- prematch offer ----------
const P = D.prematch;
const tourById = new Map(P.tournaments.map((t) => [t.id, t]));
const catById = new Map(P.categories.map((c) => [c.id, c]));
const marketById = new Map(P.markets.map((m) => [m.id, m]));
const outcomeIndex = new Map(); // eventMarketOutcomeId -> {ev, em, eo}
const events = P.events.map((e) => {
  const t = tourById.get(e.tournamentId);
  const ev = { id: e.id, sportId: t.sportId, categoryId: t.categoryId, tournamentId: t.id, name: `${e.home} - ${e.away}`,
    startsAt: T0 + e.startsInHours * 3600000, active: true, home: e.home, away: e.away, markets: [] };
  for (const [mid, odds] of Object.entries(e.markets)) {
    const m = marketById.get(+mid);
    const em = { id: e.id * 100 + m.id, marketId: m.id, active: true, outcomes: [] };
    odds.forEach((odd, i) => {
      const eo = { id: em.id * 10 + i + 1, outcomeId: m.id * 10 + i + 1, odd, active: true, name: m.outcomes[i], position: i + 1, initial: { odd, active: true } };
      em.outcomes.push(eo);
      outcomeIndex.set(eo.id, { ev, em, eo });
    });
    ev.markets.push(em);
  }
  return ev;
});
const competitors = (ev) => [
  { id: ev.id * 10 + 1, type: 1, name: ev.home, shortName: ev.home, teamId: ev.id * 10 + 1, teamName: ev.home },
  { id: ev.id * 10 + 2, type: 2, name: ev.away, shortName: ev.away, teamId: ev.id * 10 + 2, teamName: ev.away }];
// Event as the distribution API sends it; `single` gives the shape of /events/{id} (active as a boolean).
function eventView(ev, single) {
  const t = tourById.get(ev.tournamentId); const c = catById.get(ev.categoryId);
  const markets = ev.markets.map((em) => { const m = marketById.get(em.marketId); return {
    id: em.id, marketId: em.marketId, name: m.name, favourite: m.position === 1, specialValues: [], marketGroups: m.marketGroups,
    competitors: [], active: em.active ? 1 : 0,
    outcomes: em.outcomes.map((eo) => ({ id: eo.id, outcomeId: eo.outcomeId, active: eo.active ? 1 : 0, odd: eo.odd, name: eo.name, position: eo.position })) }; });
  const v = { id: ev.id, rootEventId: String(ev.id), sportId: ev.sportId, categoryId: ev.categoryId, categoryName: c.name, categoryPosition: c.position,
    tournamentId: t.id, tournamentName: t.name, tournamentPosition: t.position, tournamentPrefix: t.prefix, name: ev.name,
    totalMarkets: markets.length, startsAt: iso(ev.startsAt), competitors: competitors(ev), markets, active: ev.active ? 1 : 0 };
  if (single) v.active = ev.active;
  return v;
}
function metaView() {
  const count = (f) => events.filter((e) => e.startsAt > Date.now() && f(e)).length;
  return { data: {
    sports: P.sports.map((s) => Object.assign({ numberOfEvents: count((e) => e.sportId === s.id) }, s)),
    categories: P.categories.map((c) => Object.assign({ numberOfEvents: count((e) => e.categoryId === c.id) }, c)),
    tournaments: P.tournaments.map((t) => Object.assign({ abbreviation: t.shortName, numberOfEvents: count((e) => e.tournamentId === t.id) }, t)),
    markets: P.markets.map((m) => ({ id: m.id, sportId: m.sportId, isSpecial: false, name: m.name, shortName: m.shortName, position: m.position,
      displayModeType: 1, marketGroups: m.marketGroups, outcomes: m.outcomes.map((n, i) => ({ id: m.id * 10 + i + 1, name: n, shortName: n, position: i + 1 })) })),
    marketGroups: P.marketGroups,
    marketOfferTemplates: P.sports.map((s) => ({ sportId: s.id, tables: [P.markets.filter((m) => m.sportId === s.id).map((m) => ({
      id: m.id, overviewPosition: String(m.position), outcomes: m.outcomes.map((n, i) => ({ id: m.id * 10 + i + 1, position: i + 1 })) }))] })),
  } };
}

// ---------- ticket calculation (prematch, live) ----------
// bets: [{odd, banker}], units: [{systems:[k...], payment}] with payments in KM (pay-in, the pay-in tax is taken from it).
function calculate(bets, units) {
  const bankers = bets.filter((b) => b.banker); const free = bets.filter((b) => !b.banker);
  const bankOdd = bankers.reduce((p, b) => p * b.odd, 1);
  const out = { numberOfCombinations: 0, paymentAmount: 0, paymentTaxAmount: 0, stakeAmount: 0, oddMin: 0, oddMax: 0,
    winningAmountMin: 0, winningAmountMax: 0, units: [] };
  let oddMin = Infinity; let oddMax = 0; let winMin = Infinity;
  for (const un of units) {
    const ks = un.systems.length ? un.systems.filter((k) => k >= 0 && k <= free.length) : [free.length];
    const n = ks.reduce((s, k) => s + comb(free.length, k), 0) || 1;
    const payment = r2(un.payment || 0); const tax = r2(payment * TAX.payin); const stake = r2(payment - tax);
    const per = stake / n; let win = 0;
    for (const k of ks) {
      for (const c of combos(free.map((b) => b.odd), k)) {
        const odd = c.reduce((p, o) => p * o, bankOdd);
        win += per * odd; oddMin = Math.min(oddMin, odd); oddMax = Math.max(oddMax, odd); winMin = Math.min(winMin, per * odd);
      }
    }
    out.units.push({ selectedSystems: un.systems, numberOfCombinations: n, paymentAmount: payment, stakeAmount: stake,
      stakePerCombination: r2(per), winningAmountMax: r2(win), independentBets: { banker: bankers.length, nonBanker: free.length, total: bets.length } });
    out.numberOfCombinations += n; out.paymentAmount += payment; out.paymentTaxAmount += tax; out.stakeAmount += stake; out.winningAmountMax += win;
  }
  const f = (x) => (Number.isFinite(x) ? r2(x) : 0);
  Object.assign(out, { paymentAmount: r2(out.paymentAmount), paymentTaxAmount: r2(out.paymentTaxAmount), stakeAmount: r2(out.stakeAmount),
    oddMin: f(oddMin), oddMax: f(oddMax), winningAmountMin: f(winMin), winningAmountMax: r2(out.winningAmountMax) });
  out.payoutTaxAmountMin = payoutTax(out.winningAmountMin); out.payoutTaxAmountMax = payoutTax(out.winningAmountMax);
  out.payoutAmountMin = r2(out.winningAmountMin - out.payoutTaxAmountMin); out.payoutAmountMax = r2(out.winningAmountMax - out.payoutTaxAmountMax);
  out.systemsOffered = free.length;
  return out;
}
// Reads a prematch ticket ({type, payment, ticketBets, ticketUnits}) against the offer; `strict` also compares odds and activity.
function checkPmTicket(tk, strict) {
  const tb = tk.ticketBets || [];
  if (!tb.length) return { code: 1, detail: 'Listić je prazan' };
  if (tb.length > 20) return { code: 2, detail: 'Najviše 20 parova na listiću' };
  const rows = [];
  for (const b of tb) {
    const o = outcomeIndex.get(+b.eventMarketOutcomeId);
    if (!o || o.ev.startsAt <= Date.now()) return { code: 3, detail: 'Par više nije u ponudi' };
    if (strict && (!o.ev.active || !o.em.active || !o.eo.active)) return { code: 4, detail: `${o.ev.name}: par je zaključan` };
    if (strict && Math.abs(o.eo.odd - +b.odd) > 1e-9) return { code: 5, detail: `${o.ev.name}: kvota je promijenjena (${o.eo.odd})` };
    for (const r of rows) {
      if (r.o.ev === o.ev && (r.o.em.marketId === o.em.marketId || !(D.combining.allowedCombiningMarkets[r.o.em.marketId] || []).includes(o.em.marketId))) {
        return { code: 6, detail: `${o.ev.name}: nije dozvoljeno kombinovati ove parove` };
      }
    }
    rows.push({ o, odd: strict ? o.eo.odd : +b.odd });
  }
  const units = (tk.ticketUnits && tk.ticketUnits.length ? tk.ticketUnits : [{ selectedSystems: [] }]).map((u) => ({
    systems: tk.type === 'Combo' ? [] : (u.selectedSystems || []).map(Number),
    payment: u.payment ? +u.payment.value : null,
    bankers: new Set((u.ticketUnitBets || []).filter((x) => x.banker).map((x) => +x.ticketBetIndex)) }));
  if (tk.type === 'Single') units.forEach((u) => { u.systems = [1]; });
  if (tk.payment && tk.payment.value != null) { // the ticket payment is spread over the units that have none
    const open = units.filter((u) => u.payment == null); open.forEach((u) => { u.payment = +tk.payment.value / open.length; });
  }
  const bankers = units[0].bankers;
  const calc = calculate(rows.map((r, i) => ({ odd: r.odd, banker: tk.type === 'System' && bankers.has(i) })), units);
  if (calc.paymentAmount > 0 && calc.paymentAmount < P.minStake) return { code: 7, detail: `Najmanja uplata je ${P.minStake.toFixed(2)} KM` };
  return { rows, calc };
}
function calculatedView(calc, type) {
  const avail = []; for (let k = 1; k <= calc.systemsOffered; k++) avail.push({ numberOfCombinations: String(comb(calc.systemsOffered, k)), selectedSystems: [k] });
  const units = calc.units.map((u) => Object.assign({ availableSelectedSystems: avail }, u));
  const v = Object.assign({}, calc, { riskManagement: null, ticketAppliedBonus: null, ticketUnits: units, type });
  delete v.units; delete v.systemsOffered; return v;
}

// ---------- prematch tickets ----------
// A stored ticket keeps its bets with the odds it was placed at; views below give the shapes the app reads.
function newPmTicket(u, tk, chk, requestUuid, routingKey) {
  return { id: nextId(), hash: hash('X6'), uid: u ? u.uid : null, requestUuid, routingKey, createdAt: Date.now(), type: tk.type,
    bets: chk.rows.map((r) => ({ o: r.o, odd: r.odd })), calc: chk.calc, status: 'Open', cashout: null,
    bankers: tk.type === 'System' ? [...(tk.ticketUnits && tk.ticketUnits[0] ? tk.ticketUnits[0].ticketUnitBets || [] : [])].filter((x) => x.banker).map((x) => +x.ticketBetIndex) : [] };
}
function pmBetView(t, b, i) {
  const { ev, em, eo } = b.o; const m = marketById.get(em.marketId); const tour = tourById.get(ev.tournamentId);
  return { id: t.id * 100 + i, eventMarketId: em.id, eventMarketOutcomeId: eo.id, odd: b.odd, displayId: String(ev.id),
    combineResolutionStatus: { id: 'Open', name: 'Otvoren' }, market: { id: m.id, name: m.name, isSpecial: false, isCompetitor: false },
    marketOutcome: { id: eo.outcomeId, name: eo.name, shortcut: eo.name, betslipName: eo.name },
    event: { id: ev.id, name: ev.name, startsAt: ev.startsAt, displayId: String(ev.id) },
    eventCompetitors: competitors(ev).map((c) => ({ id: c.id, teamId: c.teamId, teamName: c.name, type: c.type })),
    eventMarketCompetitors: [], specialValues: [], eventResults: [], oldOdd: b.odd,
    tournament: { id: tour.id, name: tour.name, shortName: tour.shortName, prefix: tour.prefix } };
}
// One view serves ticketAccepted, check.json and the ticket details (SMTicketData); code tickets carry their code as hash.
function pmView(t) {
  const c = t.calc; const st = t.status;
  return { id: String(t.id), product: 'SportsbookSM', createdAt: iso(t.createdAt), createdAtMs: t.createdAt, type: t.type, cancellable: false,
    status: { id: st, value: st.toUpperCase() }, numberOfCombinations: c.numberOfCombinations, deliveryPlatformId: 'Mobile', paymentMethodId: 'VirtualMoney',
    paymentAmount: c.paymentAmount, paymentTaxAmount: c.paymentTaxAmount, stakeAmount: c.stakeAmount, oddMin: c.oddMin, oddMax: c.oddMax,
    winningAmountMin: c.winningAmountMin, winningAmountMax: c.winningAmountMax, payoutTaxAmountMin: c.payoutTaxAmountMin,
    payoutTaxAmountMax: c.payoutTaxAmountMax, payoutAmountMin: c.payoutAmountMin, payoutAmountMax: c.payoutAmountMax,
    displayPayoutAmount: t.cashout ? t.cashout.afterTax : c.payoutAmountMax, paidOutStatus: !!t.cashout,
    paidOutDatetime: t.cashout ? iso(t.cashout.at) : null, paidOutDatetimeMs: t.cashout ? t.cashout.at : null, paidOutOdd: 0,
    paidOutWinningAmount: t.cashout ? t.cashout.beforeTax : 0, paidOutTaxAmount: t.cashout ? r2(t.cashout.beforeTax - t.cashout.afterTax) : 0,
    paidOutAmount: t.cashout ? t.cashout.afterTax : 0, ticketRequest: { requestUuid: t.requestUuid }, cashouted: !!t.cashout,
    ticketBets: t.bets.map((b, i) => pmBetView(t, b, i)),
    ticketUnits: c.units.map((un, i) => Object.assign({ id: t.id * 10 + i, oddMin: c.oddMin, oddMax: c.oddMax, winningAmountMin: c.winningAmountMin,
      ticketUnitBets: t.bets.map((b, j) => ({ betId: t.id * 100 + j, banker: t.bankers.includes(j), ways: false })) }, un)),
    ticketHashes: [{ type: t.code ? 'CodeTemplate' : 'normal', hash: t.code || t.hash }], requestUuid: t.requestUuid, maxPossiblePayout: c.payoutAmountMax,
    taxAuthorityId: null, ticketAppliedBonuses: [], pin: { value: String(t.id % 10000) }, cashout: cashoutInfo(t) };
}
// Cash-out value: the stake scaled by placed odds over current odds, less the margin; none for systems, locked or cashed-out tickets.
function cashoutValue(t) {
  if (t.cashout || t.type === 'System' || t.status !== 'Open') return { enabled: false, code: 'NOT_ALLOWED', beforeTax: 0, afterTax: 0 };
  if (t.bets.some((b) => !b.o.ev.active || !b.o.em.active || !b.o.eo.active || b.o.ev.startsAt <= Date.now())) {
    return { enabled: false, code: 'BET_SUSPENDED', beforeTax: 0, afterTax: 0 };
  }
  const ratio = t.bets.reduce((p, b) => p * b.odd / b.o.eo.odd, 1);
  const before = r2(Math.min(t.calc.stakeAmount * ratio * P.cashoutMargin, t.calc.winningAmountMax));
  return { enabled: true, code: null, beforeTax: before, afterTax: r2(before - payoutTax(before)) };
}
function cashoutInfo(t) {
  const v = cashoutValue(t);
  return { cashoutEnabled: v.enabled, winnings: v.afterTax, tax: 'Player', payout: v.beforeTax, cashoutDisallowedCode: v.code, cashoutDisallowedDetails: v.code };
}
function cashoutCalc(t) {
  const v = cashoutValue(t);
  return { ticketHash: t.hash, cashoutEnabled: v.enabled, cashoutAmountBeforeTax: v.beforeTax, cashoutAmountAfterTax: v.afterTax, taxPayer: 'Player',
    cashoutDisallowedCode: v.code, cashoutDisallowedDetails: v.code, createdAt: iso(Date.now()) };
}
// SMTicket: the list shape of the report and history services.
function smTicketView(t) {
  const c = t.calc; const s = (x) => x.toFixed(2);
  return { normalTicketHash: t.hash, type: t.type, createdAt: iso(t.createdAt), payment: s(c.paymentAmount), stake: s(c.stakeAmount),
    paymentAmount: s(c.paymentAmount), winnings: t.cashout ? s(t.cashout.beforeTax) : '0.00', minWinnings: s(c.winningAmountMin),
    maxWinnings: s(c.winningAmountMax), minBonus: '0.00', maxBonus: '0.00', minBonusPercentage: '0', maxBonusPercentage: '0', bonusWonAmount: '0.00',
    paidOutBonus: '0.00', paymentTax: s(c.paymentTaxAmount), payout: t.cashout ? s(t.cashout.afterTax) : '0.00', payoutMax: s(c.payoutAmountMax),
    payoutTax: s(c.payoutTaxAmountMax), status: t.cashout ? 'CASHOUTED' : 'ACCEPTED', resolutionStatus: t.cashout ? 'WON' : 'OPEN',
    combineResolutionStatus: 'OPEN', paidOutStatus: t.cashout ? 1 : 0, oddMin: s(c.oddMin), oddMax: s(c.oddMax), product: 'SportsbookSM',
    bets: t.bets.map((b, i) => { const { ev, em, eo } = b.o; const m = marketById.get(em.marketId); return {
      ticketBetId: t.id * 100 + i, odd: String(b.odd), combineResolutionStatus: 'OPEN', resolutionStatus: 'OPEN', banker: t.bankers.includes(i) ? 1 : 0,
      ways: 0, eventId: String(ev.id), eventMarketId: String(em.id), eventMarketOutcomeId: String(eo.id), eventName: ev.name, startAt: iso(ev.startsAt),
      marketName: m.name, marketId: m.id, marketOutcomeName: eo.name, marketOutcomeId: eo.outcomeId,
      iconCode: P.sports.find((x) => x.id === ev.sportId).iconCode, results: {}, specialValues: [],
      eventCompetitors: competitors(ev).map((x) => ({ id: x.id, teamId: x.teamId, teamName: x.name, type: x.type })), eventMarketCompetitors: [] }; }),
    units: c.units, taxAuthorityId: null, cashouted: !!t.cashout };
}
const ticketSockets = new Set(); // {socket, routingKey, punterUuid}
function toTicketSockets(routingKey, sevenId, event, payload) {
  for (const r of ticketSockets) if ((routingKey && r.routingKey === routingKey) || (sevenId && r.punterUuid === sevenId)) r.socket.emit(event, payload);
}
function rejectPm(req, u, routingKey, detail, code = 10) {
  req.status = 'Rejected'; req.reason = detail;
  const errors = [{ code, detail, data: { id: 0, numberOfCombinations: 0, paymentAmount: 0, status: { id: 'Rejected', value: 'REJECTED' },
    riskManagement: { restriction: null, authorization: null, rules: [{ id: code, name: 'rule', message: detail }] },
    ticketBets: [], ticketHashes: [], ticketRequest: { requestUuid: req.uuid }, ticketUnits: [], type: '' } }];
  toTicketSockets(routingKey, u && u.sevenId, req.code ? 'codeTemplateTicketRejected' : 'ticketRejected', { errors: JSON.stringify(errors) });
}
function bettingError(u, paymentKm) {
  const until = excludedUntil(u);
  if (until) return `Račun je isključen do ${until}`;
  if (u.balance < cents(paymentKm)) return 'Nedovoljno sredstava na računu';
  return limitError(u, 'Betting', cents(paymentKm));
}
// Places a prematch ticket (after the Pending answer): checks the offer, the payout cap (re-offer), balance and limits.
function placePm(req, u, tk, routingKey) {
  const chk = checkPmTicket(tk, true);
  if (!chk.calc) return rejectPm(req, u, routingKey, chk.detail, chk.code);
  if (chk.calc.payoutAmountMax > P.maxPayout && !req.reoffered) {
    const factor = P.maxPayout / chk.calc.payoutAmountMax;
    const offered = JSON.parse(JSON.stringify(tk));
    if (offered.payment) offered.payment.value = Math.floor(tk.payment.value * factor * 100) / 100;
    (offered.ticketUnits || []).forEach((un) => { if (un.payment) un.payment.value = Math.floor(un.payment.value * factor * 100) / 100; });
    const orig = newPmTicket(u, tk, chk, req.uuid, routingKey); const re = newPmTicket(u, offered, checkPmTicket(offered, true), req.uuid, routingKey);
    S.reoffers.set(re.id, { ticket: offered, uid: u.uid, routingKey });
    req.status = 'ReOffered';
    const base = (t) => ({ id: t.id, oddMax: t.calc.oddMax, oddMin: t.calc.oddMin, paymentAmount: t.calc.paymentAmount, winningAmountMax: t.calc.winningAmountMax,
      ticketRequest: { requestUuid: req.uuid }, ticketBets: t.bets.map((b, i) => pmBetView(t, b, i)) });
    return toTicketSockets(routingKey, u.sevenId, 'ticketReOffered', { data: JSON.stringify({ originalTicket: base(orig), reOfferedTicket: base(re) }) });
  }
  const err = bettingError(u, chk.calc.paymentAmount);
  if (err) return rejectPm(req, u, routingKey, err);
  const t = newPmTicket(u, tk, chk, req.uuid, routingKey);
  move(u, -cents(t.calc.paymentAmount), 'Betting', `Uplata listića ${t.hash}`, { reference: t.hash, gameType: 'SportsbookSM', gameId: t.id });
  S.pm.unshift(t); req.status = 'Open'; req.ticket = t;
  toTicketSockets(routingKey, u.sevenId, 'ticketAccepted', { data: JSON.stringify(pmView(t)) });
  pushCashout(u);
}

// ---------- live ----------
const L = D.live;
const liveBetById = new Map(L.bets.map((b) => [b.idBet, b]));
const mboIndex = new Map(); // idMbo -> {m, mb, o}
const liveMatches = L.matches.map((m) => {
  const lm = Object.assign({ bettingStatus: true, mbs: [] }, m);
  Object.entries(m.bets).forEach(([idBet, odds], p) => {
    const bet = liveBetById.get(idBet);
    const mb = { idMb: `${m.idMatch}-${idBet}`, idBet, mbChanged: false, mostBalanced: false, mbSpecialValue: '*', mbPosition: p + 1, mbActive: true,
      mbOutcomes: odds.map((odd, i) => { const bo = bet.betOutcomes[i]; return { idMbo: `${m.idMatch}-${idBet}-${bo.idBetOutcome}`, idBo: bo.idBetOutcome,
        mboType: bo.betOutcomeShortName, mboOddValue: odd, mboActive: true, mboPosition: i + 1, mboShortDisplayName: '', mboDisplayName: '' }; }) };
    mb.mbOutcomes.forEach((o) => mboIndex.set(o.idMbo, { m: lm, mb, o }));
    lm.mbs.push(mb);
  });
  return lm;
});
const minute = (m) => Math.floor(m.startedMinutesAgo + (Date.now() - T0) / 60000);
// corners and cards of a match, made up from its score; the live status and the scout stats agree on them
const liveStats = (m) => { const [h, a] = m.score.split(':').map(Number); return { corners: { home: h + 2, away: a + 1 }, redCards: { home: 0, away: 0 }, yellowCards: { home: 1, away: a } }; };
function liveStatus(m) {
  const st = liveStats(m);
  return { status: m.status, score: m.score, gameScore: '', setScores: '', match_status: m.status, matchtime: String(minute(m)), matchtimeExtended: '',
    server: 0, corners1: st.corners.home, corners2: st.corners.away, redCards1: 0, redCards2: 0, yellowCards1: st.yellowCards.home, yellowCards2: st.yellowCards.away, htDismissals: null, atDismissals: null,
    setScoreDetails: [], statusDetails: { status: m.status, translation: m.status } };
}
function liveMatchView(m) {
  const v = {}; for (const k of ['idMatch', 'idSport', 'idCategory', 'idTournament', 'idTeam1', 'team1Name', 'team1ShortName', 'idTeam2', 'team2Name',
    'team2ShortName', 'hasScout', 'bettingStatus']) v[k] = m[k];
  return Object.assign(v, { matchDateTime: T0 - m.startedMinutesAgo * 60000, hasStream: false, activeBets: m.mbs.length, tournamentPrefix: null,
    matchActive: true, active: true, matchBets: m.mbs, currentStatus: liveStatus(m) });
}
const liveState = () => ({ sports: L.sports, categories: L.categories, tournaments: L.tournaments, bets: L.bets, matches: liveMatches.map(liveMatchView) });
const currentMatches = () => liveMatches.map((m) => Object.assign({ idMatch: m.idMatch, clockStopped: false, betstatus: m.bettingStatus ? 'started' : 'stopped',
  active: true, activeBets: m.mbs.length, remainingTime: '', periodRemainingTime: '', innings: '', tieBreak: false, suspensions1: 0, suspensions2: 0,
  yellowRedCards1: 0, yellowRedCards2: 0 }, liveStatus(m)));
const liveSockets = new Set();
const sendLive = (s, type, data) => s.emit('message', { type, data: b64z(data) });
const liveRule = (type, name) => { const r = S.liveRules.find((x) => x.ticketType === type && x.name === name); return r ? r.placeholders[0] : undefined; };
// Places a live ticket: bets against the current state, the live rules of its ticket type, balance and limits.
function placeLive(req, u, tk) {
  const type = +tk.ticketType; const bets = tk.bets || []; const payin = +tk.payin;
  const maxBets = S.liveRules.find((r) => r.idRule === 12).placeholders[0];
  const rows = [];
  if (!bets.length) return 'Listić je prazan';
  if (bets.length > maxBets) return `Najviše ${maxBets} parova na listiću`;
  for (const b of bets) {
    const x = mboIndex.get(String(b.idMatchBetOutcome));
    if (!x) return 'Par više nije u ponudi';
    if (!x.m.bettingStatus || !x.mb.mbActive || !x.o.mboActive) return `${x.m.team1Name} - ${x.m.team2Name}: klađenje je zaključano`;
    if (Math.abs(x.o.mboOddValue - +b.mboOddValue) > 1e-9) return `${x.m.team1Name} - ${x.m.team2Name}: kvota je promijenjena (${x.o.mboOddValue})`;
    if (rows.some((r) => r.x.m === x.m)) return `${x.m.team1Name} - ${x.m.team2Name}: samo jedan par po meču`;
    rows.push({ x, odd: x.o.mboOddValue, bank: +b.ticketBetBank === 1 });
  }
  const systems = type === 2 ? (tk.ticketCombinationGroups || []).map((g) => +g.parlays) : type === 3 ? [1] : [];
  if (type === 2 && !systems.length) return 'Nije odabran sistem';
  const calc = calculate(rows.map((r) => ({ odd: r.odd, banker: type === 2 && r.bank })), [{ systems, payment: payin }]);
  const min = liveRule(type, 8); const max = liveRule(type, 10); const maxWin = liveRule(type, 14) || liveRule(type, 22);
  if (min != null && payin < min) return `Najmanja uplata je ${min} KM`;
  if (max != null && payin > max) return `Najveća uplata je ${max} KM`;
  if (liveRule(type, 9) != null && calc.stakeAmount / calc.numberOfCombinations < liveRule(type, 9)) return `Najmanji ulog po kombinaciji je ${liveRule(type, 9)} KM`;
  if (liveRule(type, 11) != null && type === 3 && calc.stakeAmount / calc.numberOfCombinations > liveRule(type, 11)) return `Najveći ulog po paru je ${liveRule(type, 11)} KM`;
  if (maxWin != null && calc.winningAmountMax > maxWin) return `Najveći dobitak je ${maxWin} KM`;
  const err = bettingError(u, payin);
  if (err) return err;
  const t = { id: nextId(), hash: hash('X1'), uid: u.uid, createdAt: Date.now(), type, rows, calc, status: 'OPEN', requestUuid: req.uuid,
    groups: (tk.ticketCombinationGroups || []).map((g) => ({ parlays: +g.parlays, events: +g.events })) };
  move(u, -cents(payin), 'Betting', `Uplata live listića ${t.hash}`, { reference: t.hash, gameType: 'LiveBetting', gameId: t.id });
  S.live.unshift(t); req.ticket = t;
  return null;
}
const liveUpdate = (req) => (req.ticket
  ? { id: req.ticket.hash, message: 'Listić je prihvaćen', type: 'ticketUpdate', status: { value: 'ACCEPTED', name: 'Prihvaćen' } }
  : { id: req.uuid, message: req.reason || 'Listić je u obradi', type: 'ticketUpdate', status: req.reason ? { value: 'REJECTED', name: 'Odbijen' } : { value: 'PENDING', name: 'Na čekanju' } });
function liveTicketView(t) {
  const c = t.calc; const names = { 1: 'Combo', 2: 'System', 3: 'Single' };
  return { id: t.hash, createdAt: iso(t.createdAt), product: 'LiveBetting', product_name: 'Live', cpvUuid: D.bootstrap.products[0].cpvUuid, taxAuthorityId: null,
    payin: c.paymentAmount, payout: 0, bet: c.stakeAmount, payoutTax: c.payoutTaxAmountMax, totalOdd: c.oddMax, payinTax: c.paymentTaxAmount,
    maxPossibleWin: c.winningAmountMax, maxPossiblePayout: c.payoutAmountMax, maxPossiblePayoutTax: c.payoutTaxAmountMax, ticketDateTimeUTC: t.createdAt,
    status: { id: t.status, value: t.status, name: 'Otvoren' }, ticketBonus: { percentage: '0', amount: 0 }, ticketType: { id: t.type, name: names[t.type] },
    systemType: t.type === 2 ? t.groups.map((g) => `${g.parlays}/${g.events}`).join(',') : null, winnings: 0,
    bets: t.rows.map((r) => { const bet = liveBetById.get(r.x.mb.idBet); return { status: 0, matchName: `${r.x.m.team1Name} - ${r.x.m.team2Name}`,
      matchDateTimeUTC: T0 - r.x.m.startedMinutesAgo * 60000, results: [{ idResult: 1, matchResultValue: r.x.m.score }],
      betOutcome: { providerBetOutcomeId: r.x.o.idBo, matchBetOutcomeShortcut: r.x.o.mboType, betOutcomeShortName: r.x.o.mboType },
      bet: { betDisplayName: bet.betName, betShortName: bet.betShortName, betGroupingEnabled: false }, ticketBetBank: r.bank ? '1' : '0',
      ticketBetWay: '0', specialValue: r.x.mb.mbSpecialValue, oddValue: r.odd }; }),
    ticketCombinationGroups: t.groups.map((g) => ({ parlays: String(g.parlays), events: String(g.events), numberOfCombinations: comb(g.events, g.parlays),
      amount: c.stakeAmount, minGain: c.winningAmountMin, maxGain: c.winningAmountMax, displayType: null })) };
}

// ---------- lotto ----------
const LG = D.lotto.games;
const gameById = (id) => LG.find((g) => +g.id_lotto === +id);
function roundAt(g, idx) {
  return { id: +g.id_lotto * 1e8 + idx, idx, g, time: idx * g.intervalMinutes * 60000, display: idx % 100000 };
}
const roundById = (id) => { const g = gameById(Math.floor(+id / 1e8)); return g && roundAt(g, +id % 1e8); };
function roundsIn(g, from, to) {
  const out = []; const step = g.intervalMinutes * 60000;
  for (let i = Math.ceil(from / step); i * step <= to; i++) out.push(roundAt(g, i));
  return out;
}
// The drawn numbers of a round, the same on every call (seeded by the round id); none before the draw time.
function drawn(r) {
  if (r.time > Date.now()) return null;
  let s = r.id >>> 0; const rnd = () => { s = (s + 0x6D2B79F5) >>> 0; let t = Math.imul(s ^ (s >>> 15), 1 | s); t ^= t + Math.imul(t ^ (t >>> 7), 61 | t); return ((t ^ (t >>> 14)) >>> 0) / 4294967296; };
  const pool = []; for (let n = r.g.lotto_min_number; n <= r.g.lotto_max_number; n++) pool.push(n);
  const out = []; while (out.length < r.g.lotto_from) out.push(pool.splice(Math.floor(rnd() * pool.length), 1)[0]);
  return out;
}
const outcomesOf = (g) => Object.entries(g.odds).map(([k, odd]) => ({ lotto_outcome_name: +k, odd_value: odd }));
function roundView(r, asFilter) {
  const base = { id_lotto_round: String(r.id), lotto_round_datetime: spaced(r.time), lotto_round_display_id: String(r.display), lotto_position: String(r.g.lotto_position) };
  if (asFilter) return base;
  const d = drawn(r);
  return Object.assign(base, { lotto_round_outcomes: outcomesOf(r.g),
    lotto_round_results: d ? { lotto_round_result_numbers: d.map((n, i) => ({ number: String(n), number_position: String(i + 1) })) } : null });
}
function gameView(g, rounds, asFilter) {
  const v = {}; for (const k of ['id_lotto', 'lotto_name', 'lotto_position', 'lotto_from', 'lotto_to', 'lotto_max_hits', 'lotto_min_number', 'lotto_max_number',
    'lotto_max_combinations']) v[k] = asFilter ? String(g[k]) : (k === 'id_lotto' || k === 'lotto_name' ? String(g[k]) : +g[k]);
  v.lotto_rounds = rounds.map((r) => roundView(r, asFilter));
  return v;
}
const DAYS = ['Nedjelja', 'Ponedjeljak', 'Utorak', 'Srijeda', 'Četvrtak', 'Petak', 'Subota'];
// Day filters: the next days for the offer (today from now on), the past days for results (today up to now).
function lottoFilters(results) {
  const out = []; const n = results ? D.lotto.resultDays : D.lotto.offerDays;
  for (let i = 0; i < n; i++) {
    const day = new Date(); day.setHours(0, 0, 0, 0); day.setDate(day.getDate() + (results ? -i : i));
    const end = new Date(day); end.setHours(23, 59, 59, 0);
    const from = !results && i === 0 ? Date.now() : day.getTime(); const to = results && i === 0 ? Date.now() : end.getTime();
    const rounds = (g) => roundsIn(g, results ? from : from + 60000, to);
    out.push({ day_name: i === 0 ? 'Danas' : i === 1 ? (results ? 'Jučer' : 'Sutra') : DAYS[day.getDay()], date: spaced(from), dateTo: spaced(to),
      lottos: LG.map((g) => gameView(g, rounds(g), true)).filter((g) => g.lotto_rounds.length) });
  }
  return out;
}
function lottoCalc(g, n, k, stake) {
  const commission = r2(stake * TAX.payin); const payin = r2(stake - commission); const odd = g.odds[k] || 0; const nComb = comb(n, k);
  const gain = r2(comb(Math.min(n, g.lotto_from), k) * payin / nComb * odd); const tax = payoutTax(gain);
  return { commission, payin, odd, nComb, gain, tax, maxPayout: r2(gain - tax) };
}
function settleLotto() {
  for (const t of S.lotto) {
    if (t.status !== 'OPEN' && t.status !== 'WEB_CODE') continue;
    const d = drawn(t.round); if (!d) continue;
    const hits = t.numbers.filter((x) => d.includes(x)).length;
    const win = r2(comb(hits, t.k) * t.c.payin / t.c.nComb * t.c.odd);
    t.drawn = d; t.win = win; t.payout = r2(win - payoutTax(win)); t.status = win > 0 ? 'WON' : 'LOST';
    const u = userBy((x) => x.uid === t.uid);
    if (u && win > 0 && t.payinType === 2) { move(u, cents(t.payout), 'Winning', `Dobitak listića ${t.hash}`, { reference: t.hash, gameType: 'LOTTO', gameId: t.id }); u.winnings += cents(t.payout); }
  }
}
function playerTokens(sess) {
  return sess ? ['LT_BIH', 'LT_BIH_BET', 'LT_BIH_PRT'].map((k) => ({ key: k, tokenData: sess[k], domain: '.betting.example', path: '/', regenerateCookie: false })) : [];
}
function lottoAddView(t, u, sess) {
  const g = t.round.g; const c = t.c;
  return { id_ticket: t.id, ticket_datetime: spaced(t.createdAt), uid: u ? +u.uid : 0, bsid: 0, ticket_status: 1, ticket_status_datetime: spaced(t.createdAt),
    id_lotto_round: t.round.id, ticket_bet_void: null, lotto_round_datetime: spaced(t.round.time), ticket_type: t.type, ticket_total_amount: t.stake,
    current_total_cost_amount: c.commission, ticket_total_real_amount: c.payin, ticket_total_max_gain: c.gain, ticket_tax_amount_total: c.tax,
    ticket_max_payout_amount: c.maxPayout, ticket_payout_status: null, ticket_payedout_gain: null, ticket_payedout_tax_amount: null,
    ticket_payedout_tax_amount_total: null, ticket_payedout_amount: null, ticket_payedout_datetime: null, ticket_validation_status: 1,
    ticket_validation_status_datetime: spaced(t.createdAt), ticket_number_of_combinations: c.nComb, number_of_won_combinations: null,
    sub_ticket_real_amount: r2(c.payin / c.nComb), ticket_odd_value: c.odd, ticket_hash: t.payinType === 3 ? null : t.hash,
    web_hash: t.payinType === 3 ? t.hash : null, ticket_client_type: 2, reference_id_ticket: 0, payin_type: t.payinType, id_user: u ? +u.uid : 0,
    ticket_numbers: t.numbers.map((n, i) => ({ id_ticket_number: String(t.id * 100 + i), id_ticket: t.id, number: n, number_status: null })),
    ticket_round_outcomes: [{ id_ticket_round_outcome: String(t.id), id_ticket: t.id, id_lotto_round_outcome: t.k, odd_value: c.odd }],
    ticket_combination_groups: [{ id_ticket_combination_group: t.id, id_ticket: t.id, group_entry_id: 1, ticket_combination_group_status: 1,
      ticket_combination_group_min: t.k, ticket_combination_group_max: t.numbers.length, ticket_combination_group_amount: t.stake,
      ticket_combination_group_real_amount: c.payin, amount_per_combination: r2(c.payin / c.nComb), number_of_combinations: c.nComb,
      ticket_combination_group_max_gain: c.gain, ticket_combination_group_hits: [] }],
    id_lotto: +g.id_lotto, lotto_round_display_id: String(t.round.display), lotto_name: g.lotto_name, lotto_round_blocked: '0', lotto_round_cancelled: '0',
    wallet_type: 1, tax_service_hash: null,
    player: u && { id_player: u ? u.uid : '', user_name: u ? u.userName : '', first_name: u ? u.firstName : '', last_name: u ? u.lastName : '', bsid: '0', id_region: '1',
      playerSources: [], playerSourceData: { tokens: playerTokens(sess) },
      walletInfo: { playerUid: u ? u.uid : '', availableForPlay: u ? u.balance : 0, availableForPayout: u ? u.balance : 0 } } };
}
const numberStatus = (t, n) => (t.drawn ? (t.drawn.includes(n) ? 'WON' : 'LOST') : 'OPEN');
function lottoHistoryView(t) {
  const c = t.c; const s = (x) => Number(x).toFixed(2);
  return { ticket_datetime: dotted(t.createdAt), ticket_hash: t.hash, ticket_code: t.hash, ticket_total_amount: s(t.stake), money_in: t.stake,
    ticket_max_payout_amount: s(c.maxPayout), ticket_game_type: 'LOTTO', ticket_payedout_amount: s(t.payout || 0), ticket_payedout_gain: t.win || 0,
    ticket_payout_amount: t.payout || 0, ticket_tax_amount_total: c.tax, sub_ticket_real_amount: r2(c.payin / c.nComb), ticket_status: t.payinType === 3 && t.status === 'OPEN' ? 'WEB_CODE' : t.status,
    ticket_payin_type: t.payinType === 3 ? 'WEB_CODE' : 'ACCOUNT', ticketBets: [], ticket_bets: [],
    numbers: t.numbers.map((n) => ({ number: n, number_status: t.drawn ? (t.drawn.includes(n) ? 1 : 2) : 0 })),
    ticketCombinationGroups: [{ max_number_of_combinations: c.nComb, number_of_combinations: c.nComb, ticket_combination_group_min: t.k,
      ticket_combination_group_max: t.numbers.length, ticket_combination_group_hits: [] }],
    ticket_payedout_tax_amount_total: t.win ? payoutTax(t.win) : 0, ticket_total_real_amount: c.payin, ticket_amount: t.stake, current_total_cost_amount: c.commission,
    max_real_odd_value: c.odd, ticket_odd_value: c.odd, ticket_total_max_gain: c.gain, ticket_money_won: t.payout || 0, ticket_total_max_tax_amount: c.tax,
    ticket_payout_tax_amount: t.win ? payoutTax(t.win) : 0, ticket_payin_tax_amount: c.commission, ticketPayinBsid: {}, tax_service_hash: '',
    lotto_round_datetime: spaced(t.round.time), lotto_round_display_id: t.round.display, lotto_name: t.round.g.lotto_name };
}
function lottoDetailView(t, u) {
  const c = t.c; const s = (x) => Number(x).toFixed(2);
  return { ticket_game_type: 'LOTTO', ticket_datetime: dotted(t.createdAt), ticket_hash: t.hash, web_hash: t.payinType === 3 ? t.hash : null, tax_service_hash: null,
    ticket_total_amount: s(t.stake), current_cost_value: s(c.commission), current_total_cost_amount: s(c.commission), ticket_total_real_amount: s(c.payin),
    ticket_type: String(t.type), number_of_combinations: String(c.nComb), sub_ticket_real_amount: s(c.payin / c.nComb), ticket_total_max_gain: s(c.gain),
    ticket_min_payout_amount: null, ticket_max_payout_amount: s(c.maxPayout), ticket_combination_group_min: String(t.k),
    ticket_combination_group_max: String(t.numbers.length), lotto_round_datetime: spaced(t.round.time), lotto_round_display_id: String(t.round.display),
    lotto_name: t.round.g.lotto_name, ticket_payedout_tax_amount_total: s(t.win ? payoutTax(t.win) : 0), ticket_payedout_amount: t.payout || 0,
    ticket_status: lottoHistoryView(t).ticket_status, ticket_odd_value: String(c.odd), ticket_payin_type: t.payinType === 3 ? 'WEB_CODE' : 'ACCOUNT', ticketBets: [],
    ticketNumbers: t.numbers.map((n) => ({ number: n, number_status: numberStatus(t, n) })), ticket_player_uid: u ? u.uid : '',
    ticket_player_full_name: u ? `${u.firstName} ${u.lastName}` : '', ticket_total_amount_old: null };
}

// ---------- small binary answers ----------
// The security code (data.json "captcha") drawn as a grey-scale PNG with a 3x5 digit font.
function captchaPng(text) {
  const F = ['111101101101111', '010110010010111', '111001111100111', '111001111001111', '101101111001001', '111100111001111',
    '111100111101111', '111001010010010', '111101111101111', '111101111001111'];
  const sc = 6; const w = (text.length * 4 + 1) * sc; const h = 7 * sc; const raw = Buffer.alloc((w + 1) * h, 255);
  for (let y = 0; y < h; y++) {
    raw[y * (w + 1)] = 0;
    for (let x = 0; x < w; x++) {
      const ch = Math.floor(x / sc / 4); const cx = Math.floor(x / sc) % 4 - 1; const cy = Math.floor(y / sc) - 1;
      if (ch < text.length && cx >= 0 && cx < 3 && cy >= 0 && cy < 5 && F[+text[ch]][cy * 3 + cx] === '1') raw[y * (w + 1) + 1 + x] = 30;
    }
  }
  const chunk = (type, data) => { const len = Buffer.alloc(4); len.writeUInt32BE(data.length); const td = Buffer.concat([Buffer.from(type), data]);
    const crc = Buffer.alloc(4); crc.writeUInt32BE(zlib.crc32(td)); return Buffer.concat([len, td, crc]); };
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(w, 0); ihdr.writeUInt32BE(h, 4); ihdr[8] = 8; ihdr[9] = 0;
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}
// The update package: an empty zip archive (end-of-central-directory record only).
const APK = Buffer.concat([Buffer.from('PK\x05\x06'), Buffer.alloc(18)]);
const page = (title, body) => `<!doctype html><html><head><meta charset="utf-8"><title>${title}</title></head><body><h1>${title}</h1>${body || ''}</body></html>`;

// ---------- registration and user data checks ----------
const EMAIL = /^[^@\s]+@[^@\s]+\.[^@\s]+$/;
const municipality = (code) => D.municipalities.find((m) => m.code === +code);
function jmbgOk(j) {
  if (!/^\d{13}$/.test(j)) return false;
  const a = j.split('').map(Number);
  const s = 7 * (a[0] + a[6]) + 6 * (a[1] + a[7]) + 5 * (a[2] + a[8]) + 4 * (a[3] + a[9]) + 3 * (a[4] + a[10]) + 2 * (a[5] + a[11]);
  const m = 11 - (s % 11);
  const day = +j.slice(0, 2); const mon = +j.slice(2, 4);
  return (m > 9 ? 0 : m) === a[12] && day >= 1 && day <= 31 && mon >= 1 && mon <= 12;
}
const jmbgBirth = (j) => { const y = +j.slice(4, 7); return new Date(y < 800 ? 2000 + y : 1000 + y, +j.slice(2, 4) - 1, +j.slice(0, 2)); };
function firstPartErrors(b) {
  const e = [];
  if (!jmbgOk(String(b.identificationNumber || ''))) e.push({ Key: 'request.IdentificationNumber', Message: 'JMBG nije ispravan' });
  else if (Date.now() - jmbgBirth(b.identificationNumber).getTime() < 18 * 365.25 * 86400000) e.push({ Key: 'request.IdentificationNumber', Message: 'Registracija je dozvoljena samo punoljetnim osobama' });
  else if (userBy((u) => u.identificationNumber === b.identificationNumber)) e.push({ Key: 'request.IdentificationNumber', Message: 'Korisnik s ovim JMBG-om je već registrovan' });
  if (!b.firstName) e.push({ Key: 'request.FirstName', Message: 'Ime je obavezno' });
  if (!b.lastName) e.push({ Key: 'request.LastName', Message: 'Prezime je obavezno' });
  if (!b.address) e.push({ Key: 'request.Address', Message: 'Adresa je obavezna' });
  if (!municipality(b.municipalityId)) e.push({ Key: 'request.MunicipalityId', Message: 'Općina nije ispravna' });
  return e;
}
function contactErrors(b, self) {
  const e = [];
  if (b.eMail != null && !EMAIL.test(b.eMail)) e.push({ Key: 'request.EMail', Message: 'E-mail adresa nije ispravna' });
  else if (b.eMail != null && userBy((u) => u !== self && String(u.eMail).toLowerCase() === String(b.eMail).toLowerCase())) e.push({ Key: 'request.EMail', Message: 'E-mail adresa je već u upotrebi' });
  if (b.phone != null && !/^\+?\d{9,15}$/.test(String(b.phone).replace(/[\s/-]/g, ''))) e.push({ Key: 'request.Phone', Message: 'Broj telefona nije ispravan' });
  if (b.password != null && !/^(?=.*[A-Za-z])(?=.*\d).{8,}$/.test(b.password)) e.push({ Key: 'request.Password', Message: 'Lozinka mora imati najmanje 8 znakova, slova i brojeve' });
  if (b.password != null && b.password !== b.confirmPassword) e.push({ Key: 'request.ConfirmPassword', Message: 'Lozinke se ne podudaraju' });
  return e;
}
const personalView = (u) => ({ uid: u.uid, firstName: u.firstName, lastName: u.lastName, identificationNumber: u.identificationNumber, birthDate: u.birthDate,
  address: u.address, municipalityId: u.municipalityId, municipality: munView(municipality(u.municipalityId)), userTransactionAccount: u.userTransactionAccount,
  userName: u.userName, gender: u.gender });
const contactView = (u) => ({ uid: u.uid, userName: u.userName, eMail: u.eMail, phone: u.phone, mailCommunicationType: u.mailCommunicationType,
  smsCommunicationType: u.smsCommunicationType, firstName: u.firstName, lastName: u.lastName, identificationNumber: u.identificationNumber,
  address: u.address, municipalityId: u.municipalityId });
const munView = (m) => m && { code: m.code, name: m.name, codeAndName: `${m.code} - ${m.name}` };
function listPage(list, q, dateKey) {
  const from = parseDate(q.dateFrom); const to = parseDate(q.dateTo, true);
  const rows = list.filter((x) => { const t = parseDate(x[dateKey]); return !(t < from) && !(t > to); });
  const size = +q.pageSize || 10; const p = Math.max(1, +q.page || 1);
  return rows.slice((p - 1) * size, p * size);
}

// ---------- REST ----------
const INT = 'integrator-api.example';
const RULES_HOST = new URL(D.bootstrap.mainUrls.baseUrl).host;
const LIVE_HOST = new URL(D.bootstrap.applicationSettings.live_main_urls.liveBaseUrl).host;
const LIVE_SOCKET_HOST = new URL(D.bootstrap.mainUrls.sportsbookPublicApi).host;
const hostOf = (headers) => String(headers.host || '').split(':')[0].toLowerCase();
const routes = [];
const on = (method, host, re, fn) => routes.push({ method, host, re, fn });
const withUser = (kind, fn) => (c) => { const u = bearer(c, kind); return u ? fn(c, u) : unauthorized(); };

// start-up: version, update package, bootstrap, article, rules, live config; test-only admin paths
on('GET', 'downloads.example', /^\/android\/sportbetting\/APP_Production\/app_version_production\.json$/, () => [200, S.version]);
on('GET', 'downloads.example', /^\/android\/sportbetting\/LUTRIJA_BIH_Production\/LutrijaBiH\.apk$/, () => ({ raw: APK, type: 'application/vnd.android.package-archive' }));
on('GET', 'cms.platform.example', /^\/v1\/mobile\/bootstrap$/, (c) => (c.headers['x-nsft-scd-company-id'] === D.bootstrap.client.uuid
  ? [200, D.bootstrap] : fail(404, 'Nepoznata kompanija')));
on('GET', 'gravity-service.example', /^\/v1\/web\/articles\/([^/]+)$/, (c) => { const a = D.articles[decodeURIComponent(c.m[1])];
  return a ? [200, { article: a }] : fail(404, 'Članak ne postoji'); });
on('GET', RULES_HOST, /^\/prematch\/getRulesLastVersion$/, () => ok({ currentVersion: String(D.rules.version) }));
on('GET', RULES_HOST, /^\/prematch\/getRules$/, () => ok(D.rules));
on('GET', LIVE_HOST, /^\/live\/config\/(.+)$/, (c) => (c.m[1] === D.bootstrap.products[0].cpvUuid ? [200, { config: { rules: S.liveRules } }] : fail(404, 'Nepoznat proizvod')));
on('POST', '*', /^\/__stub\/version$/, (c) => { for (const k of ['sportsbook', 'promptArticle']) if (k in c.body) S.version[k] = c.body[k]; return [200, S.version]; });
on('POST', '*', /^\/__stub\/odds$/, (c) => { const o = outcomeIndex.get(+c.body.eventMarketOutcomeId); if (!o) return fail(404, 'Nepoznat ishod');
  if (c.body.odd != null) o.eo.odd = +c.body.odd; if (c.body.active != null) o.eo.active = !!c.body.active; offerChanged(o.ev); return [200, eventView(o.ev, true)]; });
on('POST', '*', /^\/__stub\/reset$/, () => { Object.assign(S, freshState()); for (const { eo } of outcomeIndex.values()) Object.assign(eo, eo.initial);
  for (const e of events) offerChanged(e); return [200, { ok: true }]; });
on('POST', '*', /^\/__stub\/fail$/, (c) => { (c.body.drop ? S.drops : S.fails)[c.body.path] = +(c.body.times || 1); return [200, { ok: true }]; });
on('POST', '*', /^\/__stub\/liveRule$/, (c) => { const r = S.liveRules.find((x) => x.idRule === +c.body.idRule); if (!r) return fail(404, 'Nepoznato pravilo');
  r.placeholders = c.body.placeholders; return [200, r]; });
// broadcasts a live socket message {type, data} (data sent as the socket sends it: base64 of zlib-deflated JSON)
on('POST', '*', /^\/__stub\/live$/, (c) => { for (const s of liveSockets) sendLive(s, c.body.type, c.body.data); return [200, { sent: liveSockets.size }]; });
on('POST', '*', /^\/__stub\/liveDown$/, (c) => { S.liveDown = !!c.body.down; if (S.liveDown) for (const s of liveSockets) s.conn.close();
  return [200, { down: S.liveDown }]; });
on('GET', '*', /^\/__stub\/health$/, () => [200, { ok: true, users: S.users.length }]);
on('GET', '*', /\/slap\/mobile\/getSecurityCodeImage$/, () => ({ raw: captchaPng(D.captcha), type: 'image/png' }));

// integrator: users and sessions
on('POST', INT, /^\/slap\/mobile\/login$/, (c) => {
  const u = userBy((x) => x.userName.toLowerCase() === String(c.body.userName || '').toLowerCase());
  if (!u || u.password !== c.body.password) return fail(400, 'Pogrešno korisničko ime ili lozinka');
  const until = excludedUntil(u); if (until) return fail(403, `Račun je isključen do ${until}`);
  const s = login(u); return ok({ accessToken: s.access, refreshToken: s.refresh, sevenAccessToken: s.seven, sevenId: u.sevenId });
});
on('GET', INT, /^\/slap\/mobile\/refreshToken$/, (c) => {
  const e = S.tokens.get(c.q.refreshToken || ''); if (!e || e.kind !== 'refresh') return unauthorized();
  e.sess.access = token(); e.sess.refresh = token(); S.tokens.set(e.sess.access, { sess: e.sess, kind: 'access' }); S.tokens.set(e.sess.refresh, { sess: e.sess, kind: 'refresh' });
  return ok({ accessToken: e.sess.access, refreshToken: e.sess.refresh });
});
on('GET', INT, /^\/slap\/mobile\/getUserSessionTokens$/, withUser('access', (c) => {
  const s = S.tokens.get(c.headers.authorization.replace(/^Bearer\s+/i, '')).sess; return ok({ LT_BIH: s.LT_BIH, LT_BIH_BET: s.LT_BIH_BET, LT_BIH_PRT: s.LT_BIH_PRT });
}));
on('GET', INT, /^\/slap\/mobile\/getMuncipalities$/, () => ok(D.municipalities.map(munView)));
on('POST', INT, /^\/slap\/mobile\/validateReqistrationFirstPart$/, (c) => { const e = firstPartErrors(c.body); return e.length ? fail(400, ...e) : ok(null); });
on('POST', INT, /^\/slap\/mobile\/register$/, (c) => {
  const b = c.body; const e = firstPartErrors(b);
  if (!b.userName || !/^[A-Za-z0-9_.]{4,20}$/.test(b.userName)) e.push({ Key: 'request.UserName', Message: 'Korisničko ime mora imati 4 do 20 slova ili brojeva' });
  else if (userBy((u) => u.userName.toLowerCase() === b.userName.toLowerCase())) e.push({ Key: 'request.UserName', Message: 'Korisničko ime je zauzeto' });
  if (!b.eMail) e.push({ Key: 'request.EMail', Message: 'E-mail adresa je obavezna' });
  if (!b.phone) e.push({ Key: 'request.Phone', Message: 'Broj telefona je obavezan' });
  if (b.password == null) e.push({ Key: 'request.Password', Message: 'Lozinka je obavezna' });
  e.push(...contactErrors(b, null));
  if (!b.mailCommunicationType && !b.smsCommunicationType) e.push({ Key: 'request.CommunicationType', Message: 'Nije odabrano sredstvo komunikacije' });
  if (String(b.secCode || '') !== D.captcha) e.push({ Key: 'SecCode', Message: 'Sigurnosni kod nije ispravan' });
  if (e.length) return fail(400, ...e);
  const uid = String(1000 + S.users.length + 1); const birth = jmbgBirth(b.identificationNumber);
  S.users.push(newUser({ uid, sevenId: uuid(), userName: b.userName, password: b.password, firstName: b.firstName, lastName: b.lastName,
    identificationNumber: b.identificationNumber, birthDate: localIso(birth.getTime()), address: b.address, municipalityId: +b.municipalityId, eMail: b.eMail,
    phone: b.phone, gender: b.gender, userTransactionAccount: '', mailCommunicationType: !!b.mailCommunicationType, smsCommunicationType: !!b.smsCommunicationType, balance: 0 }));
  return ok({ confirmationUID: uuid(), uid });
});
on('POST', INT, /^\/slap\/mobile\/resetPassword$/, (c) => {
  const u = userBy((x) => x.userName.toLowerCase() === String(c.body.userName || '').toLowerCase());
  if (!u) return fail(404, 'Korisnik s tim korisničkim imenom ne postoji');
  u.resetRequested = Date.now(); return ok({ message: `Upute za promjenu lozinke poslane su na ${u.eMail}` });
});
on('GET', INT, /^\/slap\/mobile\/getUserPersonalData$/, withUser('access', (c, u) => ok(personalView(u))));
on('GET', INT, /^\/slap\/mobile\/getUserContactData$/, withUser('access', (c, u) => ok(contactView(u))));
on('PUT', INT, /^\/slap\/mobile\/updateUserPersonalData$/, withUser('access', (c, u) => {
  const b = c.body; const acc = b.userTransactionAccount != null ? b.userTransactionAccount : b.iban; const e = [];
  if (!b.address) e.push({ Key: 'request.Address', Message: 'Adresa je obavezna' });
  if (!municipality(b.municipalityId)) e.push({ Key: 'request.MunicipalityId', Message: 'Općina nije ispravna' });
  if (acc != null && !/^\d{16}$/.test(String(acc).replace(/[\s-]/g, ''))) e.push({ Key: 'request.UserTransactionAccount', Message: 'Broj računa mora imati 16 cifara' });
  e.push(...contactErrors({ eMail: b.eMail, phone: b.phone }, u));
  if (e.length) return fail(400, ...e);
  Object.assign(u, { address: b.address, municipalityId: +b.municipalityId }, acc != null ? { userTransactionAccount: String(acc).replace(/[\s-]/g, '') } : {},
    b.eMail != null ? { eMail: b.eMail } : {}, b.phone != null ? { phone: b.phone } : {});
  return ok(personalView(u));
}));
on('PUT', INT, /^\/slap\/mobile\/updateUserContactData$/, withUser('access', (c, u) => {
  const b = c.body; const e = contactErrors(b, u);
  if (b.mailCommunicationType === false && b.smsCommunicationType === false) e.push({ Key: 'request.CommunicationType', Message: 'Nije odabrano sredstvo komunikacije' });
  if (e.length) return fail(400, ...e);
  for (const k of ['eMail', 'phone', 'mailCommunicationType', 'smsCommunicationType', 'password']) if (b[k] != null) u[k] = b[k];
  return ok(contactView(u));
}));
on('GET', INT, /^\/slap\/mobile\/limits$/, withUser('access', (c, u) => ok({ activeLimits: u.limits, limitTypes: D.limitTypes, daysSpanList: D.daysSpanList })));
on('POST', INT, /^\/slap\/mobile\/limits$/, withUser('access', (c, u) => {
  const b = c.body; const type = D.limitTypes.find((t) => t.name === b.userAmountLimitType);
  if (!type) return fail(400, { Key: 'request.UserAmountLimitType', Message: 'Nepoznata vrsta limita' });
  if (!(+b.limitAmount > 0)) return fail(400, { Key: 'request.LimitAmount', Message: 'Iznos limita mora biti veći od nule' });
  if (!D.daysSpanList.includes(+b.daysSpan)) return fail(400, { Key: 'request.DaysSpan', Message: 'Period nije dozvoljen' });
  const old = u.limits.find((l) => l.userAmountLimitType === type.name);
  if (old && +b.limitAmount > old.limitAmount && parseDate(old.deactivationForbiddenDateTo) > Date.now()) {
    return fail(400, `Limit se ne može povećati prije ${old.deactivationForbiddenDateTo}`);
  }
  u.limits = u.limits.filter((l) => l !== old);
  const l = { id: String(nextId()), limitAmount: +b.limitAmount, daysSpan: +b.daysSpan, status: 'Active', userAmountLimitType: type.name,
    activationDate: localIso(Date.now()), deactivationForbiddenDateTo: localIso(Date.now() + 7 * 86400000),
    userAmountLimitTypeDisplayName: type.displayName, statusDisplayName: 'Aktivan' };
  u.limits.push(l); return ok(l);
}));
on('GET', INT, /^\/slap\/mobile\/accountTurnOff$/, withUser('access', (c, u) => ok({ accountTurnOffRequests: u.turnOffs, monthsSpanList: D.monthsSpanList })));
on('POST', INT, /^\/slap\/mobile\/accountTurnOff$/, withUser('access', (c, u) => {
  const months = +c.body.monthsSpan; if (!D.monthsSpanList.includes(months)) return fail(400, { Key: 'request.MonthsSpan', Message: 'Period nije dozvoljen' });
  const to = new Date(); to.setMonth(to.getMonth() + months);
  const t = { id: String(nextId()), blockingDateTo: localIso(to.getTime()), status: 'Active' }; u.turnOffs.push(t); return ok(t);
}));
on('GET', INT, /^\/slap\/mobile\/notifications$/, withUser('access', (c, u) => ok({ notificationTypeModels: u.notifications })));
on('POST', INT, /^\/slap\/mobile\/notifications$/, withUser('access', (c, u) => {
  const list = c.body.notificationTypeModels;
  if (!Array.isArray(list) || list.some((n) => !D.notificationTypes.includes(String(n.notificationTypeId)))) return fail(400, 'Nepoznata vrsta obavijesti');
  u.notifications = list.map((n) => ({ notificationTypeId: String(n.notificationTypeId), selected: !!n.selected,
    notificationTypeCommunicationTypeModels: (n.notificationTypeCommunicationTypeModels || []).map((m) => ({ communicationTypeId: String(m.communicationTypeId), selected: !!m.selected })) }));
  return ok({ notificationTypeModels: u.notifications });
}));

// integrator: wallet
on('GET', INT, /^\/slam\/balance$/, withUser('access', (c, u) => [200, balanceView(u)]));
const voucherPayin = (type) => withUser('access', (c, u) => {
  const code = String(c.body.vaucherCode || '').trim();
  if (String(c.body.secCode || '') !== D.captcha) return fail(400, { Key: 'SecCode', Message: 'Sigurnosni kod nije ispravan' });
  const v = D.vouchers.find((x) => x.code === code && x.type === type);
  if (!v) return fail(400, 'Vaučer ne postoji');
  if (S.vouchersUsed.has(v.code)) return fail(400, 'Vaučer je već iskorišten');
  const le = limitError(u, 'Deposit', v.amount); if (le) return fail(400, le);
  S.vouchersUsed.add(v.code); const t = move(u, v.amount, 'Deposit', `Uplata vaučerom ${v.code}`, { reference: v.code });
  return ok({ transactionId: t.id, amount: v.amount, balance: u.balance });
});
on('POST', INT, /^\/slam\/voucherPayin$/, voucherPayin('abon'));
on('POST', INT, /^\/slam\/ABCPayin$/, voucherPayin('abcBon'));
on('POST', INT, /^\/slam\/kliker$/, voucherPayin('kliker'));
on('POST', INT, /^\/slam\/OPAPayIn$/, withUser('access', (c, u) => {
  const amount = cents(parseFloat(String(c.body.Amount || '').replace(',', '.'))); const phone = String(c.body.PhoneNumber || '').replace(/[\s/-]/g, '');
  if (String(c.body.secCode || '') !== D.captcha) return fail(400, { Key: 'SecCode', Message: 'Sigurnosni kod nije ispravan' });
  if (!(amount >= 100)) return fail(400, { Key: 'Amount', Message: 'Najmanji iznos uplate je 1.00 KM' });
  if (!/^\+?\d{9,15}$/.test(phone)) return fail(400, { Key: 'PhoneNumber', Message: 'Broj telefona nije ispravan' });
  const le = limitError(u, 'Deposit', amount); if (le) return fail(400, le);
  const t = move(u, amount, 'Deposit', `OPA mobilna uplata ${phone}`, { reference: phone });
  return ok({ opaQRCode: String(t.id), status: 'Completed', amount });
}));
on('GET', INT, /^\/slam\/branches$/, withUser('access', (c) => { const a = +c.q.amount || 0;
  return [200, { error: null, branches: D.branches.filter((b) => b.maxAmount >= a).map((b) => Object.assign({ creatorId: 1, creationDate: '2020-01-01T00:00:00' }, b)), status_code: 200, message: 'OK' }]; }));
on('POST', INT, /^\/slam\/requestPayout$/, withUser('access', (c, u) => {
  const a = Math.round(+c.body.amount); const br = D.branches.find((b) => b.code === c.body.branchCode);
  if (!(a >= 100)) return fail(400, { Key: 'Amount', Message: 'Najmanji iznos isplate je 1.00 KM' });
  if (a > u.balance) return fail(400, { Key: 'Amount', Message: 'Iznos je veći od raspoloživog za isplatu' });
  if (!br) return fail(400, { Key: 'BranchCode', Message: 'Poslovnica ne postoji' });
  if (a > br.maxAmount) return fail(400, { Key: 'BranchCode', Message: 'Poslovnica ne isplaćuje ovaj iznos' });
  const when = parseDate(c.body.payoutDate); if (!(when > Date.now() - 86400000)) return fail(400, { Key: 'PayoutDate', Message: 'Datum isplate nije ispravan' });
  const t = move(u, -a, 'Payout', `Zahtjev za isplatu u poslovnici ${br.code}`, { reference: br.code });
  u.payouts.unshift({ id: String(t.id), statusDesription: 'Na čekanju', creationDate: t.creationDate, amount: a, payoutTypeDescription: 'Isplata na blagajni', pending: true });
  return [200, { error: null, requestId: t.id, confirmationMessage: `Zahtjev za isplatu ${(a / 100).toFixed(2)} KM je zaprimljen. Isplata u poslovnici ${br.placeName}, ${br.address} od ${localIso(when).slice(0, 10)}.`, status_code: 200, message: 'OK' }];
}));
on('GET', INT, /^\/slam\/payments$/, withUser('access', (c, u) => ok(listPage(u.payments, c.q, 'paymentIncomingDate'))));
on('GET', INT, /^\/slam\/payouts$/, withUser('access', (c, u) => ok(listPage(u.payouts, c.q, 'creationDate'))));
on('GET', INT, /^\/slam\/transactions$/, withUser('access', (c, u) => ok(listPage(u.transactions, c.q, 'creationDate'))));

// integrator: lotto
on('GET', INT, /^\/slam\/lotto\/getFilters$/, () => [200, lottoFilters(false)]);
on('GET', INT, /^\/slam\/lotto\/getResultFilters$/, () => [200, lottoFilters(true)]);
on('GET', INT, /^\/slam\/lotto\/getOffer$/, (c) => { const from = parseDate(c.q.dateFrom); const to = parseDate(c.q.dateTo, true);
  if (!(from <= to)) return fail(400, 'Neispravan period');
  return ok(LG.map((g) => gameView(g, roundsIn(g, from, Math.min(to, from + 8 * 86400000)))).filter((g) => g.lotto_rounds.length)); });
on('POST', INT, /^\/slam\/lotto\/addTicket$/, (c) => {
  const b = c.body; const r = roundById(b.id_lotto_round); const payinType = +b.payin_type;
  const e = S.tokens.get(String(b.user_token || '')); const sess = e && e.kind === 'LT_BIH_BET' ? e.sess : null; const u = sess && userBy((x) => x.uid === sess.uid);
  if (payinType === 2 && !u) return unauthorized();
  if (payinType !== 2 && payinType !== 3) return fail(400, 'Nepoznat način uplate');
  if (!r || r.time <= Date.now() + 60000) return fail(400, 'Kolo je zatvoreno za uplatu');
  const g = r.g; const nums = (b.ticket_numbers || []).map(Number); const grp = (b.ticket_combination_groups || [])[0] || {};
  const k = +grp.ticket_combination_min; const n = nums.length; const stake = r2(parseFloat(b.ticket_total_amount));
  if (!n || new Set(nums).size !== n || nums.some((x) => !Number.isInteger(x) || x < g.lotto_min_number || x > g.lotto_max_number)) return fail(400, 'Neispravni brojevi');
  if (+grp.ticket_combination_max !== n) return fail(400, 'Neispravna kombinacija');
  const type = k === n ? 1 : 2;
  if (type === 1 && n > g.lotto_max_hits) return fail(400, `Najviše ${g.lotto_max_hits} brojeva na listiću`);
  if (type === 2 && (k < 1 || k > g.lotto_max_hits || n > g.lotto_max_combinations)) return fail(400, `Sistem ${k}/${n} nije dozvoljen`);
  if (!(stake >= D.lotto.minStake)) return fail(400, `Najmanja uplata je ${D.lotto.minStake.toFixed(2)} KM`);
  const calc = lottoCalc(g, n, k, stake);
  const rule = D.rules.ruleTypes.flat().find((x) => x.id_rule_type === '62' && x.id_lotto === g.id_lotto);
  const cap = rule && +(type === 1 ? rule.max_normal_ticket_payout : rule.max_system_ticket_payout);
  if (cap && calc.maxPayout > cap) return fail(400, `Najveća isplata je ${cap.toFixed(2)} KM`);
  if (payinType === 2) { const err = bettingError(u, stake); if (err) return fail(400, err); }
  const t = { id: nextId(), hash: payinType === 3 ? String(crypto.randomInt(10000000, 99999999)) : hash('LT'), uid: u ? u.uid : null, createdAt: Date.now(),
    round: r, numbers: nums, k, type, stake, c: calc, payinType, status: 'OPEN' };
  if (payinType === 2) move(u, -cents(stake), 'Betting', `Uplata lotto listića ${t.hash}`, { reference: t.hash, gameType: 'LOTTO', gameId: t.id, roundNumber: String(r.display) });
  S.lotto.unshift(t);
  return ok(lottoAddView(t, u, sess));
});

// distribution API and SM configuration
const COMPANY = 'YOUR_COMPANY_UUID';
const upcoming = () => events.filter((e) => e.startsAt > Date.now());
on('GET', 'distribution-api.example', /^\/api\/v1\/meta$/, (c) => (c.q.companyUuid === COMPANY ? [200, metaView()] : fail(400, 'Nepoznata kompanija')));
on('GET', 'distribution-api.example', /^\/api\/v1\/events$/, (c) => {
  const from = parseDate(c.q['filter[from]']); const sport = +c.q['filter[sportId]'];
  let list = upcoming().filter((e) => e.sportId === sport && !(e.startsAt < from));
  if (c.q['filter[marketId]']) list = list.filter((e) => e.markets.some((m) => m.marketId === +c.q['filter[marketId]']));
  return [200, { data: { events: list.map((e) => eventView(e)) } }];
});
on('GET', 'distribution-api.example', /^\/api\/v1\/events\/([^/]+)$/, (c) => {
  const ids = decodeURIComponent(c.m[1]).split(/[\s,]+/).filter(Boolean).map(Number); const list = ids.map((id) => events.find((e) => e.id === id)).filter(Boolean);
  if (ids.length === 1) return list.length ? [200, { data: eventView(list[0], true) }] : fail(404, 'Događaj ne postoji');
  return [200, { data: { events: list.map((e) => eventView(e, true)), active: true } }];
});
on('GET', 'config-service.example', /^\/v1\/apps\/APP_ID_PLACEHOLDER\/settings\/config$/, () => [200, D.smConfig]);
on('GET', 'sm-gateway.example', /^\/web\/config$/, () => [200, D.combining]);

// prematch tickets: pay-in (and accepting a re-offer), status check, web code, re-offer rejection, cash-out
on('POST', 'ticket-services.example', /^\/web\/tickets\/add\.json$/, (c) => {
  const u = bearer(c, 'seven'); if (!u) return unauthorized();
  if (tokenUser(c.headers['seven-tp-token'], 'LT_BIH_BET') !== u) return fail(401, 'Neispravan token za klađenje');
  const b = c.body; const tk = b.ticket || {}; const reqUuid = c.q.requestUuid || (b.metadata || {}).requestUuid;
  if (!reqUuid) return fail(400, 'Nedostaje requestUuid');
  const key = tk.routingKey && (tk.routingKey.key || tk.routingKey.value || tk.routingKey);
  const req = { uuid: reqUuid, product: 'SportsbookSM', status: 'Pending', uid: u.uid };
  S.requests.set(reqUuid, req);
  const reId = tk.reOfferedTicketId != null ? tk.reOfferedTicketId : tk.id;
  if (reId != null && !tk.ticketBets) { // accepting a re-offered ticket
    const ro = S.reoffers.get(+reId); if (!ro || ro.uid !== u.uid) return fail(404, 'Ponuđeni listić ne postoji');
    S.reoffers.delete(+reId); req.reoffered = true;
    setTimeout(() => placePm(req, u, ro.ticket, typeof key === 'string' ? key : ro.routingKey), 200);
  } else setTimeout(() => placePm(req, u, tk, typeof key === 'string' ? key : null), 200);
  return [200, { status: 'Pending', requestUuid: reqUuid }, { 'Access-Token': c.headers.authorization.replace(/^Bearer\s+/i, '') }];
});
on('GET', 'ticket-services.example', /^\/web\/tickets\/request\/([^/]+)\/product\/SportsbookSM\/check\.json$/, (c) => {
  const u = bearer(c, 'seven'); if (!u) return unauthorized();
  const req = S.requests.get(c.m[1]); if (!req || req.uid !== u.uid || req.product !== 'SportsbookSM') return fail(404, 'Zahtjev ne postoji');
  if (req.ticket) return [200, pmView(req.ticket)];
  return [200, { status: { id: req.status, value: req.status.toUpperCase() }, requestUuid: req.uuid, message: req.reason || null, ticketBets: [], ticketUnits: [], ticketHashes: [] }];
});
on('POST', 'sportsbook-sm-ticket.lottery.example', /^\/api\/code-template-tickets$/, (c) => {
  const b = c.body; const tk = b.ticket || {}; const key = tk.routingKey && (tk.routingKey.key || tk.routingKey.value || tk.routingKey);
  const chk = checkPmTicket(tk, true); const reqUuid = (b.metadata || {}).requestUuid || uuid();
  const req = { uuid: reqUuid, product: 'SportsbookSM', status: 'Pending', code: true };
  setTimeout(() => {
    if (!chk.calc) return rejectPm(req, null, key, chk.detail, chk.code);
    const t = newPmTicket(null, tk, chk, reqUuid, key); t.code = String(crypto.randomInt(100000000, 999999999)); t.status = 'Pending';
    S.codes.set(t.code, t); toTicketSockets(key, null, 'codeTemplateTicketAccepted', { data: JSON.stringify(pmView(t)) });
  }, 200);
  return [200, { data: true }];
});
on('DELETE', 'sportsbook-sm-ticket.example', /^\/api\/re-offer-tickets$/, (c) => {
  const id = +((c.body.ticket || {}).id); return S.reoffers.delete(id) ? [200, { data: true }] : fail(404, 'Ponuđeni listić ne postoji');
});
on('PUT', 'ticket-services.example', /^\/app\.php\/web\/tickets\/cashout\.json$/, (c) => {
  const u = bearer(c, 'seven'); if (!u) return unauthorized();
  const b = c.body; const h = (b.ticket || {}).ticketHash || (b.ticket || {}).hash || (b.ticket || {}).id;
  const t = S.pm.find((x) => x.hash === h && x.uid === u.uid); if (!t) return fail(404, 'Listić ne postoji');
  const v = cashoutValue(t); const asked = +b.requestedAmount;
  const no = (code) => [200, { data: { successful: false, errorCode: code, cashoutAmountBeforeTax: v.beforeTax, cashoutAmountAfterTax: v.afterTax, taxPayer: 'Player' } }];
  if (!v.enabled) return no(v.code);
  const changed = Math.abs(asked - v.afterTax) > 0.005 && Math.abs(asked - v.beforeTax) > 0.005;
  if (changed && !b.acceptAnyAmountChange && !(b.acceptHigherAmountChange && v.afterTax > asked)) return no('AMOUNT_CHANGED');
  t.cashout = { at: Date.now(), beforeTax: v.beforeTax, afterTax: v.afterTax }; t.status = 'Cashouted';
  move(u, cents(v.afterTax), 'Winning', `Cash-out listića ${t.hash}`, { reference: t.hash, gameType: 'SportsbookSM', gameId: t.id, taxAmount: cents(v.beforeTax - v.afterTax) });
  u.winnings += cents(v.afterTax); pushCashout(u);
  return [200, { data: { successful: true, errorCode: null, cashoutAmountBeforeTax: v.beforeTax, cashoutAmountAfterTax: v.afterTax, taxPayer: 'Player' } }];
});
on('GET', 'sm-cashout.example', /^\/client\/api\/v1\/tickets\/punter$/, (c) => {
  const u = bearer(c, 'seven'); if (!u) return unauthorized();
  const size = +c.q.size || 200; const p = Math.max(1, +c.q.page || 1);
  const list = S.pm.filter((t) => t.uid === u.uid && !t.cashout).slice((p - 1) * size, p * size).map((t) => { const v = cashoutValue(t); return {
    ticketHash: t.hash, payin: t.calc.paymentAmount, creationDatetime: t.createdAt, cashoutAmountBeforeTax: v.beforeTax, cashoutAmountAfterTax: v.afterTax,
    cashoutDisallowedCode: v.code, cashoutDisallowedDetails: v.code, paymentAmount: t.calc.paymentAmount, payoutAmountMax: t.calc.payoutAmountMax,
    taxPayer: 'Player', cashoutEnabled: v.enabled }; });
  return [200, { data: list }];
});
// Prematch tickets of a punter (report service: last tickets; history service: by dates).
const smTickets = (c) => {
  const u = userBy((x) => x.sevenId === decodeURIComponent(c.m[1])); if (!u) return fail(404, 'Igrač ne postoji');
  const from = parseDate(c.q['filter[startDate]']); const to = parseDate(c.q['filter[endDate]'], true);
  const limit = +(c.q['page[limit]'] || -1); const off = +(c.q['page[offset]'] || 0);
  let list = S.pm.filter((t) => t.uid === u.uid && !(t.createdAt < from) && !(t.createdAt > to)).slice(off);
  if (limit > 0) list = list.slice(0, limit);
  return [200, { tickets: list.map(smTicketView), total: list.length }];
};
on('GET', 'sm-report.example', /^\/api\/punter\/([^/]+)\/tickets$/, smTickets);
on('GET', 'history.example', /^\/api\/punter\/([^/]+)\/tickets$/, smTickets);
on('GET', 'services.platform.example', /^\/app\.php\/web\/tickets\/([^/]+)$/, (c) => {
  const u = bearer(c, 'seven'); if (!u) return unauthorized();
  const h = decodeURIComponent(c.m[1]); const t = S.pm.find((x) => x.hash === h && x.uid === u.uid);
  return t ? [200, pmView(t)] : fail(404, 'Listić ne postoji');
});

// live tickets and history
on('POST', LIVE_HOST, /^\/web\/tickets\/add\.json$/, (c) => {
  const u = bearer(c, 'seven'); if (!u) return [401, { httpCode: 401, code: 'UNAUTHORIZED', message: 'Korisnik nije prijavljen', details: [] }];
  if (tokenUser(c.headers['seven-tp-token'], 'LT_BIH_BET') !== u) return [401, { httpCode: 401, code: 'UNAUTHORIZED', message: 'Neispravan token za klađenje', details: [] }];
  const reqUuid = c.q.requestUuid; const tk = (c.body || {}).ticket;
  if (!reqUuid || !tk) return [400, { httpCode: 400, code: 'BAD_REQUEST', message: 'Neispravan listić', details: [] }];
  const req = { uuid: reqUuid, product: 'LiveBetting', uid: u.uid }; S.requests.set(reqUuid, req);
  setTimeout(() => {
    req.reason = placeLive(req, u, tk);
    for (const s of liveSockets) if (s.player === u.sevenId) sendLive(s, 'ticketUpdate', liveUpdate(req));
  }, 200);
  return [200, { requestUuid: reqUuid, status: 'Pending' }];
});
on('GET', LIVE_HOST, /^\/web\/tickets\/request\/([^/]+)\/product\/LiveBetting\/check\.json$/, (c) => {
  const u = bearer(c, 'seven'); if (!u) return unauthorized();
  const req = S.requests.get(c.m[1]); return req && req.uid === u.uid && req.product === 'LiveBetting' ? [200, liveUpdate(req)] : fail(404, 'Zahtjev ne postoji');
});
on('GET', 'services.platform.example', /^\/app\.php\/web\/ticketsHistory\/([^/]+)$/, (c) => {
  const u = bearer(c, 'seven'); if (!u) return unauthorized();
  const from = parseDate(c.q.timeFrom); const to = parseDate(c.q.timeTo, true); const st = c.q.status ? c.q.status.split(',') : null;
  const list = S.live.filter((t) => t.uid === u.uid && !(t.createdAt < from) && !(t.createdAt > to) && (!st || st.includes(t.status))).slice(0, +c.q.count || 1000);
  return [200, { data: list.map(liveTicketView) }];
});
// lotto ticket history and details (form fields, the bet session token as AuthTpToken)
const tpSession = (c) => { const e = S.tokens.get(String(c.body.AuthTpToken || '')); return e && e.kind === 'LT_BIH_BET' ? e.sess : null; };
on('POST', 'betting.example', /^\/api\/v1\/user-tickets$/, (c) => {
  const s = tpSession(c); if (!s) return unauthorized();
  const from = parseDate(c.body.dateFrom); const to = parseDate(c.body.dateTo, true);
  const list = S.lotto.filter((t) => t.uid === s.uid && !(t.createdAt < from) && !(t.createdAt > to));
  const off = +c.body.offset || 0; const page = list.slice(off, off + (+c.body.limit || 10)); // pages of 10 unless a limit is sent
  return [200, { data: { error: null, params: { tickets: page.map(lottoHistoryView), total_tickets: String(list.length), playerSourceData: { tokens: playerTokens(s) } }, status_code: 200, message: 'OK' } }];
});
on('POST', 'betting.example', /^\/api\/v1\/user-ticket$/, (c) => {
  const s = tpSession(c); if (!s) return unauthorized();
  const t = S.lotto.find((x) => x.hash === c.body.ticket_hash && x.uid === s.uid); if (!t) return fail(404, 'Listić ne postoji');
  return [200, { data: { params: { ticket: lottoDetailView(t, userBy((x) => x.uid === s.uid)), playerSourceData: { tokens: playerTokens(s) } } } }];
});

// pages the app opens in a WebView or browser
on('GET', 'smprematch.betting.example', /^\/prematch\/ticket-preview\/([^/]+)$/, (c) => {
  const code = decodeURIComponent(c.m[1]); const t = S.pm.find((x) => x.hash === code) || S.codes.get(code);
  return { raw: page(t ? `Listić ${code}` : 'Listić nije pronađen', t ? `<p>${t.bets.map((b) => `${b.o.ev.name}: ${b.o.eo.name} @ ${b.odd}`).join('<br>')}</p><p>Uplata ${t.calc.paymentAmount.toFixed(2)} KM, moguća isplata ${t.calc.payoutAmountMax.toFixed(2)} KM</p>` : ''), type: 'text/html' };
});
on('GET', '*', /.*/, (c) => (['lotto-client.betting.example', 'sports-scout.platform.example', 'content.example', 'portal.example'].includes(c.host)
  ? { raw: page(c.host, `<p>${c.path}</p>`), type: 'text/html' } : fail(404, `Nepoznata putanja ${c.method} ${c.host}${c.path}`)));

function handle(req, res) {
  const host = hostOf(req.headers);
  const url = new URL(req.url, `https://${host || 'localhost'}`);
  const chunks = []; req.on('data', (d) => chunks.push(d));
  req.on('end', () => {
    const text = Buffer.concat(chunks).toString('utf8'); let body = {};
    try { body = /json/.test(req.headers['content-type'] || '') ? JSON.parse(text || '{}') : Object.fromEntries(new URLSearchParams(text)); } catch (e) { body = null; }
    const c = { req, host, path: url.pathname, q: Object.fromEntries(url.searchParams), body, headers: req.headers, method: req.method };
    let out;
    if (S.drops[c.path] > 0) { S.drops[c.path]--; return req.socket.end('broken\r\n\r\n'); } // not a status line: no retry
    if (body === null) out = fail(400, 'Neispravan JSON');
    else if (S.fails[c.path] > 0) { S.fails[c.path]--; out = fail(500, 'Greška na serveru'); }
    else {
      const r = routes.find((x) => x.method === req.method && (x.host === '*' || x.host === host) && (c.m = x.re.exec(c.path)));
      try { out = r ? r.fn(c) : fail(404, `Nepoznata putanja ${req.method} ${host}${c.path}`); } catch (e) { console.error(e); out = fail(500, 'Greška na serveru'); }
    }
    if (out.raw) { res.writeHead(200, { 'Content-Type': out.type, 'Content-Length': Buffer.byteLength(out.raw) }); return res.end(out.raw); }
    const json = JSON.stringify(out[1]);
    res.writeHead(out[0], Object.assign({ 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(json) }, out[2]));
    res.end(json);
    if (process.env.STUB_LOG) console.log(req.method, host + req.url, out[0]);
  });
}

// ---------- sockets ----------
const distSockets = new Set(); const cashSockets = new Set();
// An odds or status change: the distribution socket sends the event, cash-out sockets get new values.
function offerChanged(ev) {
  const data = JSON.stringify({ id: ev.id, active: ev.active, markets: ev.markets.map((m) => ({ id: m.id, marketId: m.marketId, active: m.active,
    outcomes: m.outcomes.map((o) => ({ id: o.id, marketOutcomeId: o.outcomeId, odd: o.odd, active: o.active })) })) });
  for (const s of distSockets) s.emit('addEvent', { data });
  for (const u of S.users) pushCashout(u);
}
function pushCashout(u) {
  for (const s of cashSockets) if (s.user === u && s.subscribed) S.pm.filter((t) => t.uid === u.uid && t.status === 'Open').forEach((t) => s.emit('cashoutCalculation', cashoutCalc(t)));
}
function onSocket(socket) {
  const host = hostOf(socket.handshake.headers);
  if (host === 'sportsbook-sm-distribution-socket.platform.example') {
    socket.on('subscribe', () => distSockets.add(socket)); socket.on('disconnect', () => distSockets.delete(socket));
  } else if (host === 'sportsbook-sm-ticket-socket.lottery.example') {
    const reg = { socket };
    socket.on('registration', (o) => { const d = (o && o.data) || {}; reg.routingKey = d.routingKey; reg.punterUuid = d.punterUuid; ticketSockets.add(reg);
      socket.emit('registrationResult', { type: o && o.type, data: { routingKey: d.routingKey } }); });
    socket.on('disconnect', () => ticketSockets.delete(reg));
  } else if (host === 'sportsbook-sm-ticket-calculator.lottery.example') {
    socket.on('registration', (o) => socket.emit('registrationResult', { type: o && o.type, data: { deviceUuid: o && o.data && o.data.deviceUuid } }));
    socket.on('calculateTicket', (o) => {
      const tk = (o && o.ticket) || {}; const chk = checkPmTicket(tk, false);
      socket.emit('calculateTicketResult', chk.calc ? { requestUuid: o.requestUuid, data: JSON.stringify(calculatedView(chk.calc, tk.type)) }
        : { requestUuid: o && o.requestUuid, errors: [{ code: chk.code, detail: chk.detail }] });
    });
  } else if (host === LIVE_SOCKET_HOST) {
    socket.on('subscribe', (o) => {
      if (o && o.dataGroup === 'Scout') { socket.scout = true; sendLive(socket, 'state', {}); } else { liveSockets.add(socket); sendLive(socket, 'state', liveState()); }
    });
    socket.on('message', (msg) => {
      const d = (msg && msg.data) || {}; if (!msg) return;
      if (msg.type === 'login') socket.player = d.uuid;
      else if (msg.type === 'logout') socket.player = null;
      else if (msg.type === 'subscribeMatches' && d.requireState) {
        for (const id of d.matches || []) { const m = liveMatches.find((x) => x.idMatch === +id); if (!m) continue;
          const bets = {}; for (const mb of m.mbs) { const b = liveBetById.get(mb.idBet); (bets[b.idSport] = bets[b.idSport] || {})[b.idBet] = b; }
          sendLive(socket, 'matchState', { matches: { [m.idMatch]: liveMatchView(m) }, bets }); }
      } else if (msg.type === 'subscribeScoutMatch') {
        const m = liveMatches.find((x) => x.idMatch === +d.matchId); if (!m) return;
        const h = +m.score.split(':')[0];
        sendLive(socket, 'scoutMatchState', { match: { idSport: m.idSport, score: m.score }, stats: liveStats(m),
          events: [{ eventTypeId: 1, eventInfo: 'Početak', matchTime: "0'", eventTranslation: 'Početak utakmice', teamName: null, translated: true },
            ...Array.from({ length: h }, (x, i) => ({ eventTypeId: 30, eventInfo: 'Gol', matchTime: `${10 + i * 7}'`, eventTranslation: 'Gol - [T1]', teamName: m.team1Name, translated: true }))] });
      }
    });
    socket.on('disconnect', () => liveSockets.delete(socket));
  } else socket.disconnect(true);
}
function onCashSocket(socket) {
  const q = socket.handshake.query || {};
  socket.user = tokenUser(decodeURIComponent(q.authorization || ''), 'seven');
  if (!socket.user) { socket.emit('error', { message: 'Unauthorized' }); return socket.disconnect(true); }
  cashSockets.add(socket);
  socket.on('subscribeAllTickets', () => { socket.subscribed = true; socket.emit('control', { type: 'subscribed' }); pushCashout(socket.user); });
  socket.on('disconnect', () => cashSockets.delete(socket));
}

// ---------- start ----------
const server = https.createServer({ pfx: fs.readFileSync(path.join(RUN, 'stub.p12')), passphrase: process.env.STUB_STOREPASS || 'changeit' }, handle);
const ioOpts = { serveClient: false, destroyUpgrade: false, pingInterval: 10000, pingTimeout: 20000 };
const liveRefused = (req, cb) => cb(null, !(S.liveDown && hostOf(req.headers) === LIVE_SOCKET_HOST));
socketIo(server, Object.assign({ path: '/socket.io', allowRequest: liveRefused }, ioOpts)).on('connection', onSocket);
socketIo(server, Object.assign({ path: '/client/distribution/sio2' }, ioOpts)).on('connection', onCashSocket);
setInterval(() => { const cm = currentMatches(); for (const s of liveSockets) sendLive(s, 'currentMatches', cm); }, 15000).unref();
setInterval(settleLotto, 5000).unref();
server.listen(PORT, process.env.STUB_HOST || '127.0.0.1', () => console.log(`stand-in listening on https://${process.env.STUB_HOST || '127.0.0.1'}:${PORT}`));
