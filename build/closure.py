#!/usr/bin/env python3
"""Finds the largest set of files of src/main/java that compile together, and writes it to build/include.txt.

Starts from the given candidates (default: every file not matched by build/exclude.txt), compiles them
(kotlinc, then javac), drops each file that has an error, and repeats until a round has none.
Whole directories whose files all compile are written as one `dir/**` pattern.

  python3 build/closure.py [--from-include] [PATH_PREFIX ...]
    --from-include   start from the files build/include.txt already selects, plus the prefixes given

With each file it drops, a round also drops the candidates that name one of the classes the dropped
file declares (same package, or imported): they could only fail in the next round.
"""
import fnmatch, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
INC = os.path.join(ROOT, "build/include.txt")
EXC = os.path.join(ROOT, "build/exclude.txt")
ERR = re.compile(r"(?:file://)?\S*?/target/selected-src/(\S+?\.(?:kt|java))[:\[]")


_compiled = {}


def ant_match(path, pattern):
    rx = _compiled.get(pattern)
    if rx is None:
        regex = ""
        i = 0
        while i < len(pattern):
            if pattern.startswith("**/", i):
                regex += "(?:.*/)?"; i += 3
            elif pattern.startswith("**", i):
                regex += ".*"; i += 2
            elif pattern[i] == "*":
                regex += "[^/]*"; i += 1
            elif pattern[i] == "?":
                regex += "[^/]"; i += 1
            else:
                regex += re.escape(pattern[i]); i += 1
        if pattern.endswith("/"):
            regex += ".*"
        rx = _compiled[pattern] = re.compile(regex)
    return rx.fullmatch(path) is not None


def patterns(path):
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path) if l.strip() and not l.startswith("#")]


def all_files():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            out.append(os.path.relpath(os.path.join(d, f), SRC))
    return sorted(out)


def selected(files, inc, exc):
    plain = set(p for p in inc if not any(c in p for c in "*?"))
    wild = [p for p in inc if p not in plain]
    return [f for f in files if (f in plain or any(ant_match(f, p) for p in wild))
            and not any(ant_match(f, p) for p in exc)]


def compress(chosen, files):
    chosen = set(chosen)
    by_dir = {}
    for f in files:
        d = os.path.dirname(f)
        while True:
            by_dir.setdefault(d, []).append(f)
            if not d:
                break
            d = os.path.dirname(d)
    out, covered = [], set()
    for f in sorted(chosen):
        if f in covered:
            continue
        d = os.path.dirname(f)
        best = None
        while d:
            if all(x in chosen for x in by_dir[d]):
                best = d
            d = os.path.dirname(d)
        if best:
            out.append(best + "/**")
            covered.update(by_dir[best])
        else:
            out.append(f)
            covered.add(f)
    return sorted(set(out))


DECL = re.compile(r"^(?:[a-z]+ )*(?:class|interface|object|typealias|enum class|@interface|enum|record) +([A-Z]\w*)", re.M)
PKG = re.compile(r"^package +([\w.]+)", re.M)


def read(f):
    with open(os.path.join(SRC, f), encoding="utf-8", errors="replace") as fh:
        return fh.read()


def dependents(dropped, cand):
    """Candidates that name a top-level class declared in a dropped file."""
    names = {}
    for f in dropped:
        text = read(f)
        m = PKG.search(text)
        pkg = m.group(1) if m else ""
        for n in DECL.findall(text):
            names.setdefault(n, set()).add(pkg)
    if not names:
        return set()
    word = re.compile(r"\b(" + "|".join(sorted(names)) + r")\b")
    out = set()
    for f in cand:
        text = read(f)
        m = PKG.search(text)
        pkg = m.group(1) if m else ""
        for n in set(word.findall(text)):
            if any(p == pkg or re.search(r"^import +" + re.escape(p) + r"\.(" + n + r"|\*)\b", text, re.M)
                   for p in names[n]):
                out.add(f)
                break
    return out


def write_include(pats, comment):
    with open(INC, "w") as fh:
        fh.write("# files of src/main/java that compile (Ant patterns); written by build/closure.py\n")
        fh.write("# %s\n" % comment)
        for p in pats or ["nothing-selected-yet"]:
            fh.write(p + "\n")


def main():
    args = sys.argv[1:]
    files = all_files()
    exc = patterns(EXC)
    if "--from-include" in args:
        args.remove("--from-include")
        cand = set(selected(files, patterns(INC), exc))
        cand |= set(f for f in files if any(f.startswith(a) for a in args) and not any(ant_match(f, p) for p in exc))
    elif args:
        cand = set(f for f in files if any(f.startswith(a) for a in args) and not any(ant_match(f, p) for p in exc))
    else:
        cand = set(f for f in files if not any(ant_match(f, p) for p in exc))
    rnd = 0
    while True:
        rnd += 1
        write_include(sorted(cand), "round %d" % rnd)
        r = subprocess.run(["mvn", "-q", "-B", "-Dkotlin.compiler.daemon=false", "compile"], cwd=ROOT,
                           capture_output=True, text=True)
        bad = set(m.group(1) for m in ERR.finditer(r.stdout + r.stderr)) & cand
        print("round %d: %d files, %d with errors, rc=%d" % (rnd, len(cand), len(bad), r.returncode), flush=True)
        if r.returncode == 0:
            break
        if not bad:
            sys.stdout.write((r.stdout + r.stderr)[-4000:])
            sys.exit("build failed with no error in a selected file")
        cand -= bad
        while bad:
            bad = dependents(bad, cand)
            cand -= bad
    write_include(compress(cand, files), "%d files" % len(cand))


if __name__ == "__main__":
    main()
